/*
 * Loads the project detail and its plan as two separate requests and gives both to the view in one
 * setProjectDetail call. It also sends the project actions to the server and reports their
 * outcome: sign-in with coordinates, accept, append, finish, visit time, user signature and plan
 * confirmation. Two flags record which load has answered, and whichever answers second delivers
 * and clears both flags. Callers should therefore start both loads for each round. Every request
 * is scheduled through RxSchedulers and bound to the view's lifetime with bindToLife before
 * subscribing.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class ProjectDetailsPlanPresenter extends BasePresenter<ProjectDetailsPlanContract.View> implements ProjectDetailsPlanContract.Presenter {

    @Inject
    public ProjectDetailsPlanPresenter() {
    }

    /**
     * Each flag is set when its request answers, whether it succeeds or fails, and both are
     * cleared once the combined result is delivered.
     */
    private boolean isPlanModelBack = false;
    private boolean isDetailInfoBack = false;
    /**
     * Hold the latest result of each load; a failed load leaves the earlier value in place, so the
     * view may get null or a model from a previous round.
     */
    private ProjectDetailInfoModel detailInfoModel = null;
    private ProjectDetailPlanModel planModel = null;

    @Override
    public void getProjectDetailInfo(String projectId, String sourceFrom) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                isDetailInfoBack = true;
                detailInfoModel = (ProjectDetailInfoModel) data;
                // A "refresh" source, matched ignoring case, delivers at once with whatever plan
                // model is stored and clears both flags. Example: the detail answers first and is
                // shown with the old plan; then the plan answers, only isPlanModelBack becomes
                // true, and the new plan waits for the next detail answer.
                if ((isDetailInfoBack && isPlanModelBack) || "refresh".equalsIgnoreCase(sourceFrom)) {
                    isDetailInfoBack = false;
                    isPlanModelBack = false;

                    mView.setProjectDetail(detailInfoModel,planModel);
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                // A failure still counts as an answer, so the view is updated with the last stored
                // detail model and is not left waiting.
                isDetailInfoBack = true;
                if ((isDetailInfoBack && isPlanModelBack) || "refresh".equalsIgnoreCase(sourceFrom)) {
                    isDetailInfoBack = false;
                    isPlanModelBack = false;

                    mView.setProjectDetail(detailInfoModel, planModel);
                }
            }
        };
        HttpApi.api().getProjectDetailInfo(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }

    @Override
    public void getProjectDetailPlan(String projectId) {
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                isPlanModelBack = true;
                planModel = (ProjectDetailPlanModel) data;

                // There is no refresh shortcut here. Example: if the detail answered earlier, both
                // flags are now true and this call delivers; otherwise the plan waits for the
                // detail answer.
                if (isDetailInfoBack && isPlanModelBack) {
                    isDetailInfoBack = false;
                    isPlanModelBack = false;

                    mView.setProjectDetail(detailInfoModel,planModel);
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                // Marks the plan as answered without touching planModel, so a failing plan request
                // does not block delivery of the detail.
                isPlanModelBack = true;

                if (isDetailInfoBack && isPlanModelBack) {
                    isDetailInfoBack = false;
                    isPlanModelBack = false;

                    mView.setProjectDetail(detailInfoModel,planModel);
                }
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
                // The server returns the new append's id, passed to the view as text: 42 becomes
                // "42".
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
                // unchanged; the name fills the parameter the view calls detailAddressInfo.
                mView.showMemberUserSig((String) data, contactName, contactId);
            }

            @Override
            protected void onFailure(int code, String message) {
                // Shows a fixed message, "failed to get user UserSig", instead of the server
                // message, and the view gets no callback.
                showMessage("用户UserSig获取失败");
            }
        };
        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);

    }

    @Override
    public void pmConfirmPlan(int projectId) {
        // Takes an int project id, unlike the other requests here, which take strings.
        BaseSubscriber subscriberForLatestReply = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.pmConfirmPlanResult(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.pmConfirmPlanResult(false);
            }
        };
        HttpApi.api().pmConfirmPlan(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriberForLatestReply);
    }
}
