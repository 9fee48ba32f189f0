/*
 * Loads the data for the guest's own page through four independent requests: user info, promotion
 * statistics, customer-service info and a member UserSig string. Each method builds a
 * BaseSubscriber, sends its call through the scheduler and bindToLife transformers, and casts the
 * untyped result to the type the matching view method expects. The methods share no state, so they
 * can be called in any order or at the same time.
 */
package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.my.contract.GuesterMyContract;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionStatBean;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.ui.guester.my.model.GuesterUserInfo;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class GuesterMyPresenter extends BasePresenter<GuesterMyContract.View> implements GuesterMyContract.Presenter {

    @Inject
    public GuesterMyPresenter() {
    }

    @Override
    public void getCustUserInfo() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object data) {
                // The cast assumes this call returns a GuesterUserInfo; on failure the view gets
                // null instead, so showCustUserInfo must accept null.
                mView.showCustUserInfo((GuesterUserInfo) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showCustUserInfo(null);
            }
        };
        HttpApi.api().getGuesterUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void getPromotionInfo() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object data) {
                mView.showPromotionInfo((GuesterPromotionStatBean) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                // As with user info, a failed request reaches the view as null, with no message
                // shown.
                mView.showPromotionInfo(null);
            }
        };
        HttpApi.api().getGuesterPromotionStat()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getServiceInfo() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.showServiceInfo((GuesterServiceInfo) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                // Unlike the first two requests, a failure here only shows a fixed message and
                // does not call the view, so showServiceInfo runs only on success.
                showMessage("获取客服信息失败");
            }
        };
        HttpApi.api().getServiceInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getMemberUserSig() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.showMemberUserSig((String) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                // A failed UserSig request likewise only shows a fixed message; the view gets no
                // callback, so anything waiting on showMemberUserSig is not told of the failure.
                showMessage("用户UserSig获取失败");
            }
        };
        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
