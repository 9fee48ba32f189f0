/*
 * Pairs the schedule view and presenter: getProjectSchedule asks for a project's schedule, which
 * the view receives in setProjectSchedule. getProjectScheduleArrange sends one worker's slot
 * change for a work day, and the answer comes back through onArrangeResp.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ScheduleModel;

public class ScheduleContract {
    interface View extends BaseContract.View {
        void setProjectSchedule(ScheduleModel projectSchedule);

        void onArrangeResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<ScheduleContract.View> {
        void getProjectSchedule(String projectId);

        void getProjectScheduleArrange(String projectId, String workerId, String workDay, String forenoon, String afternoon);

    }
}
