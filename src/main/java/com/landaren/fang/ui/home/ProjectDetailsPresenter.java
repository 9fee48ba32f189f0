/*
 * Serves a project detail screen whose detail, daily records and plan load by independent
 * requests. Each result goes to its own View setter as soon as it succeeds, with no waiting
 * between them. The actions match the plan presenter except plan confirmation: sign-in, accept,
 * append, finish, visit time and user signature. Each action except the signature reports success
 * or failure to the view. Every request is scheduled by RxSchedulers and bound to the view's
 * lifetime through bindToLife before subscribing.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ProjectDetailsPresenter extends BasePresenter<ProjectDetailsContract.View> implements ProjectDetailsContract.Presenter {

    @Inject
    public ProjectDetailsPresenter() {
    }

    @Override
    public void getProjectDetailInfo(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                ProjectDetailInfoModel detailInfoModel = (ProjectDetailInfoModel) data;
                mView.setProjectDetailInfo(detailInfoModel);
            }

            @Override
            protected void onFailure(int code, String message) {
                // A failed load only shows the server message; the view gets no callback and keeps
                // what it showed before.
                showMessage(message);
            }
        };
        // Same pipeline order as every request here: scheduling first, then the lifetime binding,
        // then the subscriber that holds the result handling.
        HttpApi.api().getProjectDetailInfo(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void getProjectDetailDaily(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Passed on as a raw List; the element type is whatever the View's daily setter
                // expects.
                List reordatersBeans = (List) data;
                mView.setProjectDetailDaily(reordatersBeans);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };
        HttpApi.api().getProjectDetailDaily(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void getProjectDetailPlan(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                ProjectDetailPlanModel planModel = (ProjectDetailPlanModel) data;
                // Delivered alone as soon as it arrives, independent of the detail request.
                mView.setProjectDetailPlan(planModel);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };
        HttpApi.api().getProjectDetailPlan(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void getSign(String projectId, String longitude, String latitude) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onSignResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                // Unlike the three loads, each action reports false on failure, so the view learns
                // the outcome either way.
                mView.onSignResp(false);
            }
        };
        HttpApi.api().getSign(projectId, longitude, latitude)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void acceptProject(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onAcceptResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onAcceptResp(false);
            }
        };
        HttpApi.api().acceptProject(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void prjectAppend(String projectId, String descriptionAppend) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The server returns the new append's id, passed on as text, so 7 becomes "7";
                // failure passes an empty string.
                Long appendId = (Long) data;
                mView.onAppendResp(true,String.valueOf(appendId));
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onAppendResp(false,"");
            }
        };
        HttpApi.api().prjectAppend(projectId, descriptionAppend)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void finishProject(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onFinishResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onFinishResp(false);
            }
        };
        HttpApi.api().finishProject(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void setVisitTime(String projectId, String visitTime) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onVisitResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onVisitResp(false);
            }
        };
        HttpApi.api().setVisitTime(projectId, visitTime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void getMemberUserSig(String contactName,int contactId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The returned signature is passed on with the caller's contact name and id
                // unchanged.
                mView.showMemberUserSig((String) data, contactName, contactId);
            }

            @Override
            protected void onFailure(int code, String message) {
                // Shows a fixed message saying the user signature could not be fetched, not the
                // server message, and gives the view no callback.
                showMessage("用户UserSig获取失败");
            }
        };
        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);

    }
}
