/*
 * Loads two coupon lists for the view: all of the guest's coupons, and the ones usable for a given
 * property type. Both methods send their request through the scheduler and bindToLife transformers
 * and pass the result, cast to a List, to the matching view method.
 */
package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.my.contract.GuesterRedPaperContract;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class GuesterRedPaperPresenter extends BasePresenter<GuesterRedPaperContract.View> implements GuesterRedPaperContract
        .Presenter {
    @Inject
    public GuesterRedPaperPresenter() {
    }

    @Override
    public void loadAllRedPaper() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.showAllRedPapers((List) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                // A failed request gives the view null rather than an empty list and shows no
                // message.
                mView.showAllRedPapers(null);
            }
        };
        HttpApi.api().getCouponInfos()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void loadEnableRedPaper(Integer propertyType) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.showEnableRedPapers((List) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showEnableRedPapers(null);
            }
        };
        HttpApi.api().getUseCouponInfos(propertyType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
