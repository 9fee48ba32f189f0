/*
 * Defines the two sides of the project details log screen. The Presenter takes requests, most
 * keyed by a project uuid, and the View receives the loaded details, plan and daily entries plus a
 * success flag for each action.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;

import java.util.List;

public class ProjectDetailsLogContract {

    interface View extends BaseContract.View {

        void setProjectDetailInfo(ProjectDetailInfoModel detailModel);

        void setProjectDetailPlan(ProjectDetailPlanModel model);

        void setProjectDetailDaily(List<ProjectDetailDailyModel> dailyModel);

        void onVisitResp(boolean success);

        void onSignResp(boolean success);

        void onAcceptResp(boolean success);

        void showMemberUserSig(String id, String usersig, int type);

        void onFinishResp(boolean success);

        /**
         * Unlike the other result callbacks, this one carries a message string alongside the flag.
         */
        void onAppendResp(boolean success,String message);

    }

    /**
     * Typed with this View, so a presenter implementing it works only with views that provide
     * these callbacks.
     */
    interface Presenter extends BaseContract.Presenter<ProjectDetailsLogContract.View> {

        void getProjectDetailInfo(String project_uuid);

        void setVisitTime(String project_uuid, String new_subscribe_time);

        /**
         * Coordinates are passed as strings, so callers must format them before this call.
         */
        void getSign(String project_uuid, String longitude, String latitude);

        void acceptProject(String project_uuid);

        void getMemberUserSig(String toUserUuid, int type);

        void finishProject(String project_uuid);

        void prjectAppend(String project_uuid, String content);

        void getProjectDetailPlan(String project_uuid);

        void getProjectDetailDaily(String project_uuid);
    }

}
