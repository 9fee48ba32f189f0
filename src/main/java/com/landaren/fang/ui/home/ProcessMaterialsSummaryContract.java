/*
 * Pairs the summary screen's presenter and view. The presenter loads a sub-plan by positionPlanId
 * and hands the result to setProjectSubPlanInfo.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;

public class ProcessMaterialsSummaryContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getProjectSubPlanInfo(String positionPlanId);
    }

    interface View extends BaseContract.View {
        void setProjectSubPlanInfo(ProjectSubPlanInfoModel subPlanInfoModel);
    }
}
