/*
 * Draws each work day of a schedule as a grid cell showing its day of week and short date, styled
 * by state. A checked day gets the theme background, an available day gets a light tint, and any
 * other day gets grey text on white. The checked test comes first, so the selected day always
 * shows the theme style.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ScheduleModel;

import javax.inject.Inject;

public class ScheduleDataAdapter extends BaseQuickAdapter<ScheduleModel.WorkDaysBean, BaseViewHolder> {

    @Inject
    public ScheduleDataAdapter() {
        // Starts with no data; items arrive later through setNewData.
        super(R.layout.item_schedule_data_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleModel.WorkDaysBean item) {
        helper.setText(R.id.tv_schedule_data_week, item.getDayOfWeek());
        helper.setText(R.id.tv_schedule_data_day, item.getShortWorkDay());
        // Only the week label changes colour; the short date keeps its layout colour in every
        // state.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_schedule_data_week, mContext.getResources().getColor(R.color.color_1a171b));
            helper.setBackgroundRes(R.id.ll_schedule_data_view, R.drawable.shape_bg_theme_r4);
        } else if (item.getAvailable() == 1) {
            helper.setTextColor(R.id.tv_schedule_data_week, mContext.getResources().getColor(R.color.color_1a171b));
            helper.setBackgroundColor(R.id.ll_schedule_data_view, mContext.getResources().getColor(R.color.colorPrimary_15p));
        } else {
            helper.setTextColor(R.id.tv_schedule_data_week, mContext.getResources().getColor(R.color.color_99));
            helper.setBackgroundColor(R.id.ll_schedule_data_view, mContext.getResources().getColor(R.color.white));
        }
        // Registers the whole cell as a child-click source, so taps reach the activity's listener
        // with the id ll_schedule_data_view.
        helper.addOnClickListener(R.id.ll_schedule_data_view);
    }
}
