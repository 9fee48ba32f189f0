/*
 * Fills one worker row of a schedule day: photo, name, the joined skill titles, and a morning and
 * an afternoon cell styled by their arrangement state. convert runs each time a row is bound. On
 * every call the photo and the skill text are either set or cleared, so a reused row does not keep
 * values from an earlier worker. Taps on the two half-day cells go to whatever item-child click
 * listener the host registers.
 */
package com.landaren.fang.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ScheduleModel;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

public class ScheduleWorkerAdapter extends BaseQuickAdapter<ScheduleModel.WorkDaysBean.WorkersBean, BaseViewHolder> {

    @Inject
    public ScheduleWorkerAdapter() {
        // Each row inflates item_schedule_worker_view. The list starts as null, which
        // BaseQuickAdapter treats as empty until data is supplied.
        super(R.layout.item_schedule_worker_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleModel.WorkDaysBean.WorkersBean item) {
        //人员头像
        if (!StringUtil.isEmpty(item.getPhotoUrl())) {
            // The value 88 is passed straight to ImageUtil.showImage. An empty URL clears the
            // drawable instead, so a recycled view does not keep the previous worker's photo.
            ImageUtil.showImage(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_schedule_headtop), 88);
        } else {
            ((ImageView) helper.getView(R.id.iv_schedule_headtop)).setImageDrawable(null);
        }
        //人员姓名
        helper.setText(R.id.tv_schedule_worker_name, item.getWorkerUserName());

        //工种
        if (item.getSkills() != null && item.getSkills().size() > 0) {
            String skinNames = "";
            for (int i = 0; i < item.getSkills().size(); i++) {
                skinNames += ((ScheduleModel.WorkDaysBean.WorkersBean.SkillsBean) item.getSkills().get(i)).getTitle() + "　";
            }
            helper.setText(R.id.tv_schedule_worker_type, skinNames);
        } else {
            // The text is set to empty explicitly so that a recycled row loses any skill text from
            // an earlier worker.
            helper.setText(R.id.tv_schedule_worker_type, "");
        }

        //上午
        //显示状态：-1别人安排，0可安排，1已安排（自己）
        switch (item.getForenoon()) {
            case -1:
                helper.setTextColor(R.id.tv_schedule_morning, mContext.getResources().getColor(R.color.color_99));
                helper.setBackgroundRes(R.id.tv_schedule_morning, R.drawable.shape_bg_ee_r15_left);
                break;
            case 0:
                helper.setTextColor(R.id.tv_schedule_morning, mContext.getResources().getColor(R.color.color_99));
                helper.setBackgroundRes(R.id.tv_schedule_morning, R.drawable.shape_bg_white_border_ee_r15_left);
                break;
            case 1:
                helper.setTextColor(R.id.tv_schedule_morning, mContext.getResources().getColor(R.color.color_1a171b));
                helper.setBackgroundRes(R.id.tv_schedule_morning, R.drawable.shape_bg_theme_r15_left);
                break;
        }

        //下午
        switch (item.getAfternoon()) {
            case -1:
                helper.setTextColor(R.id.tv_schedule_afternoon, mContext.getResources().getColor(R.color.color_99));
                helper.setBackgroundRes(R.id.tv_schedule_afternoon, R.drawable.shape_bg_ee_r15_right);
                break;
            case 0:
                helper.setTextColor(R.id.tv_schedule_afternoon, mContext.getResources().getColor(R.color.color_99));
                helper.setBackgroundRes(R.id.tv_schedule_afternoon, R.drawable.shape_bg_white_border_ee_r15_right);
                break;
            case 1:
                helper.setTextColor(R.id.tv_schedule_afternoon, mContext.getResources().getColor(R.color.color_1a171b));
                helper.setBackgroundRes(R.id.tv_schedule_afternoon, R.drawable.shape_bg_theme_r15_right);
                break;
        }
        // Clicks on the two half-day cells reach the adapter's item-child listener, and the host
        // can tell morning from afternoon by view id.
        helper.addOnClickListener(R.id.tv_schedule_morning);
        helper.addOnClickListener(R.id.tv_schedule_afternoon);
    }
}
