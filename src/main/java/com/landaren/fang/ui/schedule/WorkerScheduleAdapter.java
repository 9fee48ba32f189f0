/*
 * Binds each day of the schedule: the date text, plus a nested list of that day's rota entries
 * drawn by a WorkerSchedulePlanAdapter.
 */
package com.landaren.fang.ui.schedule;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;

import javax.inject.Inject;

public class WorkerScheduleAdapter extends BaseQuickAdapter<WorkerScheduleBean, BaseViewHolder> {

    @Inject
    WorkerSchedulePlanAdapter workerSchedulePlanAdapter;

    /**
     * A no-argument constructor marked for injection. It uses the item_worker_schedule row layout
     * and starts with no data list.
     */
    @Inject
    public WorkerScheduleAdapter() {
        super(R.layout.item_worker_schedule, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerScheduleBean item) {
        // The date string is shown as received, with no formatting.
        helper.setText(R.id.tv_worker_schedule_time, item.getDate());
       RecyclerView rvWorkerSchedule = helper.getView(R.id.rv_worker_schedule);
        // Each row gets its own plan adapter once, and every bind gives it that day's entries.
        if (rvWorkerSchedule.getAdapter() == null) {
            rvWorkerSchedule.setAdapter(new WorkerSchedulePlanAdapter());
        }
        ((WorkerSchedulePlanAdapter) rvWorkerSchedule.getAdapter()).setNewData(item.getRotaDetailList());
    }


}
