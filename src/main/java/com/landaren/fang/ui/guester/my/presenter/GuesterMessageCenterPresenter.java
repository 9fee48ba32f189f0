/*
 * Fetches the guest's message-center list and hands it to the view. getMessageCenterList sends the
 * request through the scheduler and bindToLife transformers, and a BaseSubscriber built with this
 * presenter reports success or failure back to the view.
 */
package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.my.contract.GuesterMessageCenterContract;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class GuesterMessageCenterPresenter extends BasePresenter<GuesterMessageCenterContract.View> implements
        GuesterMessageCenterContract.Presenter {
    @Inject
    public GuesterMessageCenterPresenter() {
    }

    @Override
    public void getMessageCenterList() {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object data) {
                mView.showMessageCenterList((List) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                // On failure the view receives null rather than an empty list, so
                // showMessageCenterList has to handle null; no message is shown here.
                mView.showMessageCenterList(null);
            }
        };
        HttpApi.api().getGuesterCustMessages()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
