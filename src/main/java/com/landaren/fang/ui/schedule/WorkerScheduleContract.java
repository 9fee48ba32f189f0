/*
 * Pairs the schedule presenter with its view. Worker calls take only the yyyyMM month, and master
 * calls add a worker id. Each has a paging variant, and team members come back through
 * showTeamWorkers.
 */
package com.landaren.fang.ui.schedule;

import com.landaren.fang.base.BaseContract;

import java.util.List;

public interface WorkerScheduleContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadWorkerSchedule(String date);
        void loadWorkerMoreSchedule(String date);
        void loadMasterSchedule(String date, Integer workerUserId);
        void loadMasterMoreSchedule(String date, Integer workerUserId);
        void getTeamWorkerList();
    }

    interface View extends BaseContract.View {
        void showSchedule(List<WorkerScheduleBean> lists, int page);
        void showTeamWorkers(List<TeamWorkerBean> teamWorkerBeans);
    }
}
