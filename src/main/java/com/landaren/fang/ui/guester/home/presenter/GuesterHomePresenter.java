/*
 * Fetches guest home-page data, a city's open status, a member UserSig and customer-service info,
 * and hands each result to the view. Each public method builds a BaseSubscriber whose onSuccess
 * and onFailure callbacks call the view or show a message. It then subscribes that subscriber to
 * an HttpApi request passed through RxSchedulers.applySchedulers() and the view's bindToLife()
 * transformer. Every method reads mView to build the request, so a view must be attached before
 * any of them is called. Only queryCityOpenStatus checks for a missing view first.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterHomeContract;
import com.landaren.fang.ui.guester.home.model.GuesterCityOpenBean;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBean;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * desc : 首页
 */

public class GuesterHomePresenter extends BasePresenter<GuesterHomeContract.View> implements GuesterHomeContract.Presenter {


    @Inject
    public GuesterHomePresenter() {
    }


    @Override
    public void getGuesterHomeInfo() {
        // Failure still calls showGuesterHome, with null, so the view must handle a missing home
        // bean as the error case.
        BaseSubscriber<GuesterHomeBean> baseSubscriber = new BaseSubscriber<GuesterHomeBean>(this) {
            @Override
            protected void onSuccess(GuesterHomeBean guesterHomeBean) {
                mView.showGuesterHome(guesterHomeBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                mView.showGuesterHome(null);
            }
        };

        // The transformers run in the order written: schedulers are applied first, then the view's
        // lifecycle binding, and the subscriber attaches last.
        HttpApi.api().getGuesterHomeInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void queryCityOpenStatus(String cityCode, final String address) {
        // With no view attached this returns before any request, whereas the other methods in this
        // class would fail when they read mView.bindToLife().
        if (mView == null) return;
        BaseSubscriber<GuesterCityOpenBean> baseSubscriber = new BaseSubscriber<GuesterCityOpenBean>(this) {
            @Override
            protected void onSuccess(GuesterCityOpenBean guesterCityOpenBean) {
                // address is never sent to the server; it is captured and passed back unchanged so
                // the view can tell which address the status belongs to.
                mView.showCityOpenStatus(guesterCityOpenBean.getOpen(), address);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // A failed query is reported as status 0 instead of as an error, so the view
                // cannot tell a failure from a server reply whose open value is 0.
                mView.showCityOpenStatus(0, address);
            }
        };

        HttpApi.api().getGuesterCityOpenStatus(cityCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);

    }

    @Override
    public void getMemberUserSig() {
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            protected void onSuccess(String result) {
                mView.showMemberUserSig(result);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // On failure the view gets no showMemberUserSig call at all, only this message.
                showMessage("用户UserSig获取失败");
            }
        };

        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void getServiceInfo() {
        BaseSubscriber<GuesterServiceInfo> baseSubscriber = new BaseSubscriber<GuesterServiceInfo>(this) {
            @Override
            protected void onSuccess(GuesterServiceInfo guesterServiceInfo) {
                mView.showServiceInfo(guesterServiceInfo);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // As with the UserSig request, failure shows only a message and never calls
                // showServiceInfo.
                showMessage("获取客服信息失败");
            }
        };

        HttpApi.api().getServiceInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
