/*
 * Presenter for a project detail screen. Each public method sends one HttpApi request and reports
 * the outcome to the bound view. Every method has the same shape: build an anonymous
 * BaseSubscriber bound to this presenter, pass the call through the RxSchedulers transformer and
 * then the view's bindToLife transformer, and subscribe. The three getters push data to the view
 * only on success. The five action calls (getSign, acceptProject, prjectAppend, finishProject,
 * setVisitTime) report true or false on both paths. Failures show the server message, except the
 * member signature lookup, which shows fixed text.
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

/**
 * mView and showMessage are inherited from BasePresenter. A view must be attached before any
 * method here is called, because each one calls mView.bindToLife() straight away and a null mView
 * throws NullPointerException.
 */
public class ProjectDetailsLogPresenter extends BasePresenter<ProjectDetailsLogContract.View> implements ProjectDetailsLogContract.Presenter {

    /**
     * The presenter takes no dependencies, so the Dagger factory builds it with a plain
     * constructor call.
     */
    @Inject
    public ProjectDetailsLogPresenter() {

    }

    @Override
    public void getProjectDetailInfo(String id) {
        // The subscriber is typed on Object, so each onSuccess casts the payload to the type it
        // expects. A payload of another type raises ClassCastException inside the callback.
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                ProjectDetailInfoModel infoModel = (ProjectDetailInfoModel) t;
                mView.setProjectDetailInfo(infoModel);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };

        HttpApi.api().getProjectDetailInfo(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getProjectDetailDaily(String id) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                // This is a raw List, so its elements reach the view unchecked.
                List dailyModels = (List) t;
                mView.setProjectDetailDaily(dailyModels);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };

        HttpApi.api().getProjectDetailDaily(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getProjectDetailPlan(String id) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                ProjectDetailPlanModel planModels = (ProjectDetailPlanModel) t;
                mView.setProjectDetailPlan(planModels);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };

        HttpApi.api().getProjectDetailPlan(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getSign(String id, String latitude, String longitude) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object t) {
                // The response body is ignored; reaching onSuccess is the only signal of success.
                mView.onSignResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                // The message is shown before the false flag is sent, which is the same order
                // every action call uses.
                showMessage(message);
                mView.onSignResp(false);
            }
        };

        HttpApi.api().getSign(id, latitude, longitude)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void acceptProject(String id) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object t) {
                mView.onAcceptResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onAcceptResp(false);
            }
        };

        HttpApi.api().acceptProject(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void prjectAppend(String id, String remark) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                // The payload must be a Long. A value of 42L reaches the view as "42", while a
                // null Long becomes the text "null" rather than an empty string.
                Long timeStamp = (Long) t;
                mView.onAppendResp(true, String.valueOf(timeStamp));
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                // Failure sends an empty string in place of the value, so the view has to check
                // the flag before using the second argument.
                mView.onAppendResp(false, "");
            }
        };

        HttpApi.api().prjectAppend(id, remark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }


    @Override
    public void finishProject(String id) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                mView.onFinishResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onFinishResp(false);
            }
        };

        HttpApi.api().finishProject(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void setVisitTime(String id, String visitTime) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                mView.onVisitResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onVisitResp(false);
            }
        };

        HttpApi.api().setVisitTime(id, visitTime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getMemberUserSig(String contactName, int contactId) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object t) {
                String userSig = (String) t;
                mView.showMemberUserSig(userSig, contactName, contactId);
            }

            @Override
            protected void onFailure(int code, String message) {
                // The server's code and message are dropped in favour of fixed text. The view gets
                // no callback here, so code waiting on showMemberUserSig hears nothing when the
                // request fails.
                showMessage("用户UserSig获取失败");
            }
        };

        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
