/*
 * Draws one rota entry inside a day's row: an optional icon, a divider line, and the person's
 * name, project name and address.
 */
package com.landaren.fang.ui.schedule;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

public class WorkerSchedulePlanAdapter extends BaseQuickAdapter<WorkerScheduleWorkerBean, BaseViewHolder> {

    @Inject
    public WorkerSchedulePlanAdapter() {
        super(R.layout.item_worker_schedule_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerScheduleWorkerBean item) {
        // An empty icon clears the image view, so a recycled view does not keep an earlier
        // row's icon.
        if (!StringUtil.isEmpty(item.getRotaIcon())) {
            ImageUtil.showImage(mContext, item.getRotaIcon(), (ImageView) helper.getView(R.id.iv_worker_schedule_scheduling));
        } else {
            helper.setImageDrawable(R.id.iv_worker_schedule_scheduling, null);
        }
        // The divider is hidden only on the last entry. With three entries the positions are 0, 1
        // and 2, and only position 2 equals size minus one.
        helper.setGone(R.id.iv_worker_schedule_line, getData().size() - 1 == helper.getLayoutPosition());
        // Name, project and address are set on every bind, so a recycled row shows the current
        // entry's text.
        helper.setText(R.id.tv_worker_schedule_name, item.getRealName())
                .setText(R.id.tv_worker_schedule_project_name, item.getProjectName())
                .setText(R.id.tv_worker_schedule_project_address, item.getAddress());
    }


}
