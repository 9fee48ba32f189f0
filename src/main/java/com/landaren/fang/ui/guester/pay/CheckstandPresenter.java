/*
 * Sends the three checkout requests through HttpApi, runs them on the schedulers from RxSchedulers
 * bound to the view's lifetime, and hands each result to the matching View callback. Order
 * creation failures are logged and shown as a message; a project detail failure instead passes
 * null so the view hides its card.
 */
package com.landaren.fang.ui.guester.pay;

import cn.jiguang.share.android.utils.Logger;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class CheckstandPresenter extends BasePresenter<CheckstandContract.View> implements CheckstandContract.Presenter {
    @Inject
    public CheckstandPresenter() {
    }

    @Override
    public void createWeiXinPayOrder(Integer projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                    // The result is cast to the expected type; if the server body is parsed as
                    // anything else, this throws ClassCastException.
                    CreateWeiXinPayOrderModel weiXinPayOrder = (CreateWeiXinPayOrderModel) result;
                    mView.setCreateWeiXinPayOrder(weiXinPayOrder);
            }
            @Override
            protected void onFailure(int code, String msg) {
                // Logs the code and message, then shows the message to the user.
                Logger.e("支付", "bw=========code = " + code + ", messge = " + msg);
                showMessage(msg);
            }
        };
        HttpApi.api().createWeiXinPayOrder(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void createAliPayOrder(Integer projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                    String orderString = (String) result;
                    mView.setCreateAliPayOrder(orderString);
            }
            @Override
            protected void onFailure(int code, String message) {
                Logger.e("支付", "bw=========code = " + code + ", messge = " + message);
                showMessage(message);
            }
        };
        HttpApi.api().createAliPayOrder(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getProjectDetail(Integer projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                GuesterProjectDetailBean guesterProjectDetailBean = (GuesterProjectDetailBean) result;
                mView.showProjectDetail(guesterProjectDetailBean);
            }

            @Override
            protected void onFailure(int code, String message) {
                // No message is shown for a detail failure; passing null makes showProjectDetail
                // hide the detail card.
                mView.showProjectDetail(null);
            }
        };
        HttpApi.api().getGuesterProjectDetail(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }
}
