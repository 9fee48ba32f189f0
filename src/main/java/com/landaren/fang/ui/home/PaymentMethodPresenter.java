/*
 * Runs the four payment-screen requests and hands each result to the view. Every method builds a
 * BaseSubscriber, sends the HttpApi call through the shared scheduler and lifecycle transformers,
 * and subscribes. On success the data is cast to the type the view expects. On failure, either the
 * view gets null or the error message is shown.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class PaymentMethodPresenter extends BasePresenter<PaymentMethodContract.View> implements PaymentMethodContract.Presenter {

    @Inject
    public PaymentMethodPresenter() {
    }

    @Override
    public void getPayOrderList(int projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response body is cast to PaymentMethodDetailModel; a body of another type
                // would throw ClassCastException here.
                mView.showPayOrderList((PaymentMethodDetailModel) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Passing null tells showPayOrderList to keep its current content, and no error
                // message is shown for this request.
                mView.showPayOrderList(null);
            }
        };

        // mView must be attached when this runs, because bindToLife is called on it while the
        // chain is built.
        HttpApi.api().getPayOrderList(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getAliPayQrUrl(int projectId, int projectPayOrderId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The QR endpoints return the payment URL as a String, which the activity encodes
                // into a bitmap.
                mView.showAliPayQr((String) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getOrderAliQrUrl(projectId, projectPayOrderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getWxPayQrUrl(int projectId, int projectPayOrderId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.showWxPayQr((String) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getOrderWxQrUrl(projectId, projectPayOrderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getPayToContraryResult(int projectId, int projectPayOrderId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The success message is shown first, then the returned text goes to the view,
                // which only logs it.
                showMessage("支付完成");
                mView.showPayToContraryResult((String) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getPayToContraryResult(projectId, projectPayOrderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

}
