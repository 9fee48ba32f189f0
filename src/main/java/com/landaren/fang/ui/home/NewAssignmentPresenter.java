/*
 * Sends a create-task request and reports the outcome to the view. createNewOrder forwards its
 * eleven arguments unchanged to HttpApi and runs the call through the shared schedulers and the
 * view's lifecycle binding. It answers with onCreatResp(true), or shows the server's message and
 * then answers onCreatResp(false).
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class NewAssignmentPresenter extends BasePresenter<NewAssignmentContract.View> implements NewAssignmentContract.Presenter {

    @Inject
    public NewAssignmentPresenter() {

    }


    @Override
    public void createNewOrder(String serviceAddress, String consumerName, String consumerPhone, String developer, int selfDispatch, String bulletCreditCard,
                               String remark, String provinceCode, String cityCode, String countyCode, String orderReceiving) {

        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onCreatResp(true);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
                mView.onCreatResp(false);
            }
        };
        // Argument order must match HttpApi.createNewOrder, since every parameter except
        // selfDispatch is a String and a swap would still compile.
        HttpApi.api().createNewOrder(serviceAddress, consumerName, consumerPhone, developer, selfDispatch, bulletCreditCard, remark,
                provinceCode, cityCode, countyCode, orderReceiving)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
