/*
 * Pairs each presenter request with its view callback. getProjectPlanAdd answers through
 * onAddResp, getProjectPlanEdit through onAddEdit, and getProjectSubPlanInfo through
 * setProjectSubPlanInfo.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;

public class MaintenancePlanContract {

    interface View extends BaseContract.View {
        void onAddResp(boolean ret, Long data);

        void onAddEdit(boolean ret, String data);

        void setProjectSubPlanInfo(ProjectSubPlanInfoModel mData);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getProjectPlanAdd(String projectId, int planId, String siteName, String description, String[] photos, String items);

        void getProjectPlanEdit(int planId, String positionPlanId, String siteName, String description, String[] photos, String items);

        void getProjectSubPlanInfo(String positionPlanId);
    }
}
