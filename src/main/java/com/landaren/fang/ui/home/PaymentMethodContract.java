/*
 * Pairs the view and presenter interfaces of the payment method screen: the presenter takes a
 * project id, plus an order id for the pay actions, and reports each result back through the
 * matching View method.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;

public class PaymentMethodContract {

    interface View extends BaseContract.View {

        void showPayOrderList(PaymentMethodDetailModel paymentMethodDetailModel);

        void showAliPayQr(String aliPayUrl);

        void showWxPayQr(String wxPayUrl);

        void showPayToContraryResult(String aliPayUrl);

    }

    interface Presenter extends BaseContract.Presenter<PaymentMethodContract.View> {

        void getPayOrderList(int projectId);

        void getAliPayQrUrl(int projectId,int projectPayOrderId);

        void getWxPayQrUrl(int projectId,int projectPayOrderId);
    void getPayToContraryResult(int projectId,int payOrderId);

    }
}
