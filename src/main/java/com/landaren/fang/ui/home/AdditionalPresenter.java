/*
 * getAdditional issues the plan-data request on RxSchedulers' schedulers, bound to the view's
 * lifecycle. It hands the result list to setAdditional, or the error message to showMessage.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.ProcessMaterialsModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the price-book groups of the "附加" (additional) tab.
 */
public class AdditionalPresenter extends BasePresenter<AdditionalContract.View>
        implements AdditionalContract.Presenter {

    @Inject
    public AdditionalPresenter() {
    }

    @Override
    public void getAdditional(int projectId, String planType, String positionPlanId) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object respData) {
                // Only the List type is checked at runtime, not the element type, so a list of
                // other objects fails later, when the fragment reads an element.
                List<ProcessMaterialsModel> list = (List<ProcessMaterialsModel>) respData;
                mView.setAdditional(list);
            }

            @Override
            protected void onFailure(int code, String errorMsg) {
                // Qualified with AdditionalPresenter.this because the call sits inside the
                // anonymous subscriber.
                AdditionalPresenter.this.showMessage(errorMsg);
            }
        };
        // Always requests the "ADDITIONAL" kind of plan data.
        HttpApi.api().getPlanDatas("ADDITIONAL", planType, projectId, positionPlanId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
