/*
 * Defines the process materials screen: the presenter fetches materials for a project, plan type
 * and position plan, and the view receives the list.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import java.util.List;

public class ProcessMaterialsContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void getProcessMaterials(int projectId, String planType, String positionPlanId);
    }

    interface View extends BaseContract.View {
        void setProcessMaterials(List<ProcessMaterialsModel> respData);
    }
}
