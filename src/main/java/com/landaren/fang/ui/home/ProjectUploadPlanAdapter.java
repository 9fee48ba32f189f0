package com.landaren.fang.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanOVBean;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

/**
 * The positions of the plan being edited, one per row: name, optional description and the priced
 * items. Each item can be removed; tapping the row's name reports an item-child click, so the
 * host opens that position.
 */
public class ProjectUploadPlanAdapter extends BaseQuickAdapter<ProjectDetailPlanModel.PositionsBean, BaseViewHolder> {

    private Context mDialogContext;
    private OnMaintainPlanItemClickListener mOnMaintainPlanItemClickListener;

    @Inject
    public ProjectUploadPlanAdapter() {
        super(R.layout.item_upload_plan_view, null);
    }

    /**
     * context shows the confirm dialog before an item is removed; listener then gets the removal.
     */
    public void setOnMaintainPlanItemClickListener(Context context, OnMaintainPlanItemClickListener listener) {
        this.mDialogContext = context;
        this.mOnMaintainPlanItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectDetailPlanModel.PositionsBean item) {
        helper.setText(R.id.tv_upload_plan_place, item.getPosition());
        helper.addOnClickListener(R.id.tv_upload_plan_place);
        if (!StringUtil.isEmpty(item.getDescription())) {
            helper.setGone(R.id.tv_upload_plan_desc, true);
            helper.setText(R.id.tv_upload_plan_desc, item.getDescription());
        } else {
            helper.setGone(R.id.tv_upload_plan_desc, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_upload_plan_items);
        PlanItemAdapter itemAdapter;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            itemAdapter = new PlanItemAdapter();
            recyclerView.setAdapter(itemAdapter);
        } else {
            itemAdapter = (PlanItemAdapter) recyclerView.getAdapter();
        }
        // The inner listener is bound to this row's position on every bind, so a recycled row
        // removes from the position it now shows.
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_upload_plan_item_delete) {
                    GuesterMaintainPositionPlanOVBean child = (GuesterMaintainPositionPlanOVBean) adapter.getItem(position);
                    if (child != null) {
                        confirmRemove(item, child);
                    }
                }
            }
        });
        itemAdapter.setNewData(item.getItems());
    }

    private void confirmRemove(final ProjectDetailPlanModel.PositionsBean item, final GuesterMaintainPositionPlanOVBean child) {
        if (mOnMaintainPlanItemClickListener == null || child.getId() == null) {
            return;
        }
        Context context = mDialogContext != null ? mDialogContext : mContext;
        new AlertDialog.Builder(context)
                .setMessage("确定删除" + child.getItemName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOnMaintainPlanItemClickListener.OnMaintainPlanItem(item.getPlanId(), child.getId(), item.getPositionId());
                    }
                })
                .show();
    }

    /**
     * Gets the removal of one item: the plan id, the item's id and its position's id.
     */
    public interface OnMaintainPlanItemClickListener {
        void OnMaintainPlanItem(int parentPosition, int positionId, int index);
    }

    /**
     * One priced item of a position, with a remove button.
     */
    static class PlanItemAdapter extends BaseQuickAdapter<GuesterMaintainPositionPlanOVBean, BaseViewHolder> {

        PlanItemAdapter() {
            super(R.layout.item_upload_plan_item, null);
        }

        @Override
        @SuppressLint("StringFormatMatches")
        protected void convert(BaseViewHolder helper, GuesterMaintainPositionPlanOVBean item) {
            helper.setText(R.id.tv_upload_plan_item_name, item.getItemName());
            helper.setText(R.id.tv_upload_plan_item_num, mContext.getString(R.string.guester_maintain_plan_quotation_price_default, item.getPrice(), item.getUnit(), item.getQuantity()));
            helper.setText(R.id.tv_upload_plan_item_price, mContext.getString(R.string.guester_maintain_plan_quotation_price, item.getAmount()));
            helper.addOnClickListener(R.id.tv_upload_plan_item_delete);
        }
    }
}
