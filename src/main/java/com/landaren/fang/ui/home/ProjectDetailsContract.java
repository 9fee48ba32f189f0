/*
 * Pairs the project details presenter with its view: the presenter takes requests keyed mostly by
 * a project id, and the view receives loaded models or success flags.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;

import java.util.List;

public class ProjectDetailsContract {
    /**
     * Every request method returns void, so results can only reach the screen through the View
     * callbacks below.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        void getProjectDetailPlan(String projectId);

        void getProjectDetailInfo(String projectId);

        void getProjectDetailDaily(String projectId);

        void setVisitTime(String projectId, String visitTime);
        void acceptProject(String projectId);
        void finishProject(String projectId);
        void getSign(String fileId,String sign_url,String id);
        /**
         * The int type is passed through to showMemberUserSig together with the user id.
         */
        void getMemberUserSig(String userId,int type);
        void prjectAppend(String id, String remarks2);

    }

    /**
     * Most callbacks carry only a boolean outcome, so the screen sees success or failure but no
     * error detail.
     */
    interface View extends BaseContract.View {

        void setProjectDetailPlan(ProjectDetailPlanModel projectDetailPlanModel);

        void setProjectDetailInfo(ProjectDetailInfoModel projectDetailInfoModel);

        void setProjectDetailDaily(List<ProjectDetailDailyModel> projectDetailDailyModelList);

        void onVisitResp(boolean state);

        void onAcceptResp(boolean isSucc);
        void onFinishResp(boolean isSucc);
        void onSignResp(boolean isSucc);
        void showMemberUserSig(String userId, String sig, int type);

        /**
         * Besides the outcome, this callback carries a remarks string.
         */
        void onAppendResp(boolean succ, String remarks);
    }

}
