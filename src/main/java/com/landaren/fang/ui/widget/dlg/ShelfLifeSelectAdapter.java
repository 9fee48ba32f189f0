/*
 * A RecyclerView adapter that shows a list of UploadPlanActivity.ShelfLifeBean entries as
 * single-text rows, reusing the worker-select row layout and its view ids. Each row shows the
 * bean's shelf-life date. Tapping a row hands the whole bean to the listener given to the
 * constructor. The list is kept by reference, so the item count follows whatever the caller's list
 * holds.
 */
package com.landaren.fang.ui.widget.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.ui.home.UploadPlanActivity;

import java.util.List;

public class ShelfLifeSelectAdapter extends RecyclerView.Adapter<ShelfLifeSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<UploadPlanActivity.ShelfLifeBean> shelfLifeBeans;
    private ShelfLifeSelectListener shelfLifeSelectListener;

    public ShelfLifeSelectAdapter(Context mContext, List<UploadPlanActivity.ShelfLifeBean> shelfLifeBeans,ShelfLifeSelectListener shelfLifeSelectListener){
        this.mContext = mContext;
        this.shelfLifeBeans = shelfLifeBeans;
        this.shelfLifeSelectListener = shelfLifeSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_worker_select layout, so the ids looked up in ViewHolder belong to that
        // layout. attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_worker_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is final so that the click listener below captures this row's bean.
        final UploadPlanActivity.ShelfLifeBean shelfLifeBean = shelfLifeBeans.get(position);
        holder.tvWorkerSelectName.setText(shelfLifeBean.getShelfLifeDate());

        // The listener is replaced on every bind, so a recycled row reports its current bean
        // rather than one it showed earlier.
        holder.llWorkerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping a row does nothing.
                if (shelfLifeSelectListener != null){
                    shelfLifeSelectListener.shelfLifeSelect(shelfLifeBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shelfLifeBeans.size();
    }

    /**
     * Finds the row container and its text view once per holder, so binding does not search the
     * view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llWorkerSelect;
        TextView tvWorkerSelectName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llWorkerSelect = (LinearLayout) itemView.findViewById(R.id.ll_worker_select);
            tvWorkerSelectName = (TextView) itemView.findViewById(R.id.tv_select_worker_name);
        }
    }

    /**
     * Receives the full bean, not just its date text, so the caller can read any of its fields.
     */
    public interface ShelfLifeSelectListener{
        void shelfLifeSelect(UploadPlanActivity.ShelfLifeBean shelfLifeBean);
    }
}
