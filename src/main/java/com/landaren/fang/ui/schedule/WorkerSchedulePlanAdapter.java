package com.landaren.fang.ui.schedule;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

/**
 * Inner list of rota entries for one date: icon, name, project name and address.
 */
public class WorkerSchedulePlanAdapter extends BaseQuickAdapter<WorkerScheduleWorkerBean, BaseViewHolder> {

    @Inject
    public WorkerSchedulePlanAdapter() {
        super(R.layout.item_worker_schedule_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerScheduleWorkerBean item) {
        // An empty icon leaves the image view untouched, so a recycled view can keep an earlier
        // row's icon.
        if (!StringUtil.isEmpty(item.getRotaIcon())) {
            ImageUtil.showImage(mContext, item.getRotaIcon(), (ImageView) helper.getView(R.id.iv_worker_schedule_scheduling));
        }
        helper.setGone(R.id.iv_worker_schedule_line, getItemCount() - 1 == getParentPosition(item));
        helper.setText(R.id.tv_worker_schedule_name, item.getRealName())
                .setText(R.id.tv_worker_schedule_project_name, item.getProjectName())
                .setText(R.id.tv_worker_schedule_project_address, item.getAddress());
    }


}
