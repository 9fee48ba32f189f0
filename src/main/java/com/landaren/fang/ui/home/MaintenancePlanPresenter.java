/*
 * Sends the plan's add, edit and load requests. Each method builds a BaseSubscriber, calls
 * HttpApi, applies the shared schedulers and the view's bindToLife transformer, then subscribes.
 * Success goes to one view callback, and failure shows the error message.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class MaintenancePlanPresenter extends BasePresenter<MaintenancePlanContract.View> implements MaintenancePlanContract.Presenter {

    @Inject
    public MaintenancePlanPresenter() {

    }

    @Override
    public void getProjectPlanAdd(String projectId, int planId, String siteName, String description, String[] photos, String items) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The add response payload is cast to Long as the new plan's id. Any other payload
                // type throws ClassCastException here.
                Long mData = (Long) data;
                mView.onAddResp(true, mData);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
            }
        };
        HttpApi.api().getProjectPlanAdd(projectId, planId, siteName, description, photos, items)
                .compose(RxSchedulers.<HttpResponse>applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getProjectPlanEdit(int planId, String positionPlanId, String siteName, String description, String[] photos, String items) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response payload is not read. The caller's positionPlanId is handed back so
                // the view can open the summary for that part.
                mView.onAddEdit(true, positionPlanId);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
            }
        };
        HttpApi.api().getProjectPlanEdit(planId, positionPlanId, siteName, description, photos, items)
                .compose(RxSchedulers.<HttpResponse>applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void getProjectSubPlanInfo(String positionPlanId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The payload is cast to the sub-plan model. The view ignores a null result.
                ProjectSubPlanInfoModel mData = (ProjectSubPlanInfoModel) data;
                mView.setProjectSubPlanInfo(mData);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
            }
        };
        HttpApi.api().getProjectSubPlanInfo(positionPlanId)
                .compose(RxSchedulers.<HttpResponse>applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(subscriber);
    }
}
