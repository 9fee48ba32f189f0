/*
 * Pairs the project detail screen's View callbacks with the Presenter requests that drive them.
 * Most action requests answer through a View callback carrying a success flag, and the two load
 * requests share setProjectDetail.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;

public class ProjectDetailsPlanContract {

    interface View extends BaseContract.View {
        /**
         * Receives both models in one call; with the shown presenter either may be null when its
         * request failed before any data arrived.
         */
        void setProjectDetail(ProjectDetailInfoModel detailInfoModel, ProjectDetailPlanModel planModel);
        void onSignResp(boolean success);
        void onAcceptResp(boolean success);
        /**
         * On success resultMsg holds the new append id as text; on failure it is empty.
         */
        void onAppendResp(boolean success,String resultMsg);
        void onFinishResp(boolean success);
        void onVisitResp(boolean success);
        void showMemberUserSig(String UserSig, String detailAddressInfo, int menber_id);

        void pmConfirmPlanResult(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getProjectDetailInfo(String projectId,String sourceFrom);
        void getProjectDetailPlan(String projectId);
        void getSign(String projectId, String longitude, String latitude);
        void acceptProject(String projectId);
        void prjectAppend(String projectId, String descriptionAppend);
        void finishProject(String projectId);
        void setVisitTime(String projectId, String visitTime);
        void getMemberUserSig(String contactName,int contactId);

        void pmConfirmPlan(int projectId);
    }
}
