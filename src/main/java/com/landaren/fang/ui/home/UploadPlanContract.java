/*
 * Pairs the view and presenter interfaces for the upload-plan screen. Each presenter method starts
 * one request, and a matching view method receives its outcome.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.PayRateModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;

import java.util.List;

public class UploadPlanContract {
    interface View extends BaseContract.View {
        public void setProjectDetailPlan(ProjectDetailPlanModel bean);
        /**
         * Gets true when the submission succeeds and false when it fails. removePlanResult follows
         * the same rule for deleting a plan item.
         */
        public void onSubmmitResp(boolean result);
        public void showPayPlan(List<PayRateModel> payRateList);
        public void removePlanResult(boolean result);

    }

    interface Presenter extends BaseContract.Presenter<UploadPlanContract.View> {
        public void getProjectDetailPlan(String projectId);
        public void submitProjectPlan(String projectId, String assignmentId, String projectAddress, String startTime, String endTime
                , String totalcount, int contractsignmode, int payratio, int discountcount, String shelflife, String remark);
        public void getPayPlan(String orderId);
        /**
         * The implementation names the third parameter constructionTypeId. Only its position
         * matters to callers.
         */
        public void removePlanItem(int planId, int workerTypeId, int constructionId);
    }
}
