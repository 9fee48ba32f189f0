/*
 * Implements the upload-plan presenter by sending one HTTP request per call and passing the
 * outcome to the attached view. Each method builds a BaseSubscriber whose onSuccess casts the
 * untyped response to the expected model. The request chain then applies the shared scheduler
 * transform and the view's lifecycle transform, and subscribes. mView must be attached before any
 * of these calls, because building the chain calls mView.bindToLife().
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.PayRateModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class UploadPlanPresenter extends BasePresenter<UploadPlanContract.View> implements UploadPlanContract.Presenter {
    private static final String TAG = UploadPlanPresenter.class.getSimpleName();
    @Inject
    public UploadPlanPresenter(){}

    @Override
    public void getProjectDetailPlan(String projectId){
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object response) {
                // The subscriber is typed Object, so the expected model type is enforced only by
                // this cast at runtime.
                ProjectDetailPlanModel bean = (ProjectDetailPlanModel)response;
                mView.setProjectDetailPlan(bean);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getProjectDetailPlan(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    /**
     * Passes all eleven form values to the API unchanged and in the same order. The view learns
     * the result only as a boolean, and on failure the server message is shown first.
     */
    public void submitProjectPlan(String projectId, String assignmentId, String projectAddress, String startTime, String endTime
            , String totalcount, int contractsignmode, int payratio, int discountcount, String shelflife, String remark){
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object response) {
                mView.onSubmmitResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                mView.onSubmmitResp(false);
            }
        };

        HttpApi.api().submitProjectPlan(projectId, assignmentId, projectAddress, startTime, endTime, totalcount,
                contractsignmode, payratio, discountcount, shelflife, remark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    /**
     * The argument is an order id. It fetches the pay-rate list that the view shows as a pay plan.
     */
    public void getPayPlan(String orderId){
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object response) {
                List<PayRateModel> payratemodel = (List<PayRateModel>) response;
                mView.showPayPlan(payratemodel);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // On failure this method also logs the code and message before showing the
                // message.
                Logger.e(TAG, "bw===========getPayPlan code = " + code + ", messge = " + msg);
                showMessage(msg);
            }
        };

        HttpApi.api().getOrderPayRate(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }

    /**
     * Unlike the other requests, a failure here shows no message. The view only receives false.
     */
    public void removePlanItem(int planId, int workerTypeId, int constructionTypeId){
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object response) {
                mView.removePlanResult(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.removePlanResult(false);
            }
        };
        HttpApi.api().removePlanPositionItem(planId, workerTypeId, constructionTypeId)
            .compose(RxSchedulers.applySchedulers())
            .compose(mView.bindToLife())
            .subscribe(subscriber);

    }

}
