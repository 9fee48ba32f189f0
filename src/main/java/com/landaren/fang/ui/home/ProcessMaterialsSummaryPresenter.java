/*
 * Loads a project sub-plan through HttpApi and hands it to the view. The request runs on the
 * schedulers from RxSchedulers and is tied to the view's lifecycle through bindToLife. Successful
 * results go to setProjectSubPlanInfo, and failures show the server's message.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class ProcessMaterialsSummaryPresenter extends BasePresenter<ProcessMaterialsSummaryContract.View> implements ProcessMaterialsSummaryContract.Presenter {

    @Inject
    public ProcessMaterialsSummaryPresenter() {
    }

    @Override
    public void getProjectSubPlanInfo(String positionPlanId) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object o) {
                // The subscriber is typed Object, so the response must be a
                // ProjectSubPlanInfoModel or this cast throws ClassCastException. A null result
                // passes through, and the view ignores it.
                ProjectSubPlanInfoModel subPlanInfoModel = (ProjectSubPlanInfoModel) o;
                mView.setProjectSubPlanInfo(subPlanInfoModel);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };
        HttpApi.api().getProjectSubPlanInfo(positionPlanId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
