/*
 * Shows the selected materials as a list that can be reordered by dragging each row's handle. A
 * touch-down on a row's drag icon passes that holder to the OnStartDragListener, and the drag
 * helper then calls onItemMove. onItemMove swaps entries in the backing list and notifies the
 * move, so getData returns the items in their new order. Row clicks go to the base adapter's item
 * click listener with the row's current position and item.
 */
package com.landaren.fang.ui.home;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.ui.widget.dragrecyclerview.BaseRecyclerViewAdapter;
import com.landaren.fang.ui.widget.dragrecyclerview.ItemTouchHelperAdapter;
import com.landaren.fang.ui.widget.dragrecyclerview.ItemTouchHelperViewHolder;
import com.landaren.fang.ui.widget.dragrecyclerview.OnStartDragListener;

import java.util.Collections;
import java.util.List;

/**
 * <p>Description: 已选材料编辑页adapter</p>
 *
 */

public class ProcessMaterialsEditlistAdapter extends BaseRecyclerViewAdapter<ProcessMaterialsEditlistAdapter.ProcessMaterialsEditlistHolder, ProjectSubPlanInfoModel.ItemsBean> implements ItemTouchHelperAdapter {
    /**
     * Receives the holder whose drag icon was pressed; every row's touch listener calls it, so the
     * adapter cannot start a drag without it.
     */
    private final OnStartDragListener mDragStartListener;
    private Context context;
    /**
     * When false, each row's background is removed at bind time, so rows show no pressed feedback.
     */
    private boolean mIsNeedClickBackground;

    public ProcessMaterialsEditlistAdapter(Context context, OnStartDragListener dragStartListener, boolean isNeedClickBackground) {
        super(context);
        this.context = context;
        this.mDragStartListener = dragStartListener;
        this.mIsNeedClickBackground = isNeedClickBackground;
    }

    @Override
    public ProcessMaterialsEditlistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProcessMaterialsEditlistHolder(getItemView(R.layout.item_editmaterials_view, parent));
    }

    @Override
    public void onBindViewHolder(final ProcessMaterialsEditlistHolder holder, final int position) {
        holder.bindData(mDatas.get(position));
        // 不需要点击背景时去掉背景
        if (!mIsNeedClickBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.getItemView().setBackground(null);
        }

        // The position is read with getLayoutPosition when the click happens, not when the row is
        // bound, so a moved row reports where it sits now. For example, an item bound at 0 and
        // dragged to 2 reports 2.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(null, holder.getLayoutPosition(), mDatas.get(holder.getLayoutPosition())));
    }

    /**
     * Swapping keeps the list size unchanged; a move from 1 to 2 on [A, B, C] gives [A, C, B], and
     * notifyItemMoved animates the same step.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 交换位置
        Collections.swap(mDatas, fromPosition, toPosition);
        // 更新位置
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setDataList(List<ProjectSubPlanInfoModel.ItemsBean> list) {
        setDataSource(list);
    }

    public ProjectSubPlanInfoModel.ItemsBean getItem(int position) {
        return mDatas.get(position);
    }

    public List<ProjectSubPlanInfoModel.ItemsBean> getData(){
        return mDatas;
    }

    class ProcessMaterialsEditlistHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        View itemView;
        TextView mTvEditmaterialName;
        ImageView mIvEditmaterialDrag;

        private ProcessMaterialsEditlistHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mTvEditmaterialName = itemView.findViewById(R.id.tv_editmaterial_name);
            mIvEditmaterialDrag = itemView.findViewById(R.id.iv_editmaterial_drag);
        }

        private View getItemView() {
            return itemView;
        }

        private void bindData(ProjectSubPlanInfoModel.ItemsBean itemsBean) {
            // Holders are reused, so the touch listener is set again on every bind to point at
            // this holder. Returning false leaves the event unconsumed, so the icon still receives
            // its normal touch handling.
            mIvEditmaterialDrag.setOnTouchListener((v, event) -> {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(ProcessMaterialsEditlistHolder.this);
                }
                return false;
            });

            mTvEditmaterialName.setText(itemsBean.getItemName());
        }

        /**
         * The drag helper's select and clear hooks do nothing, so a dragged row gets no extra
         * visual change.
         */
        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }

    }
}
