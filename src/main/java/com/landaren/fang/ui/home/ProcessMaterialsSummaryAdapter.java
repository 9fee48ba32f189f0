/*
 * Renders each material item of a sub-plan as a row: its name and its quantity prefixed with X, so
 * 5 shows as "X5". For PM or WORKER_LEADER users the row also shows the unit price and the total.
 * Clicks on the row and on the name are registered so that both reach the activity's
 * onItemChildClick.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;

import javax.inject.Inject;

public class ProcessMaterialsSummaryAdapter extends BaseQuickAdapter<ProjectSubPlanInfoModel.ItemsBean,BaseViewHolder> {

    @Inject
    public ProcessMaterialsSummaryAdapter() {
        // Starts with no data; rows appear after setNewData.
        super(R.layout.item_material_summary_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSubPlanInfoModel.ItemsBean item) {
        helper.setText(R.id.tv_summary_material_title, item.getItemName());
        helper.setText(R.id.tv_summary_unit_numb, "X"+item.getQuantity());
        if(GlobalData.getInstance().getUserRoles().contains("PM") || GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){
            // setGone with true makes the view visible and false hides it, so the price views show
            // only for these roles. A user with none of the three roles keeps each view's
            // visibility from the layout.
            helper.setGone(R.id.tv_summary_unit_price,true);
            helper.setGone(R.id.ll_summary_total_price,true);
            helper.setText(R.id.tv_summary_unit_price,item.getPrice()+"元/"+item.getUnit());
            helper.setText(R.id.tv_summary_total_price,item.getAmount());
        }else if (GlobalData.getInstance().getUserRoles().contains("WORKER")){
            helper.setGone(R.id.tv_summary_unit_price,false);
            helper.setGone(R.id.ll_summary_total_price,false);
        }
        helper.addOnClickListener(R.id.rl_material_summary_view);
        helper.addOnClickListener(R.id.tv_summary_material_title);
    }
}
