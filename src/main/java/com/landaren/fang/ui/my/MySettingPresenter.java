/*
 * Asks the server to delete the current account and reports the result to the settings view.
 * destoryAccount sends the request through HttpApi with the scheduler and bindToLife transformers
 * applied, and the subscriber turns success into true and failure into false.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class MySettingPresenter
        extends BasePresenter<MySettingContract.View>
        implements MySettingContract.Presenter {

    @Inject
    public MySettingPresenter() {
    }

    @Override
    public void destoryAccount() {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.destoryAccountResp(true);
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                // Unlike the feedback and profile presenters, failure here also calls back with
                // false, after the server message is shown.
                showMessage(message);
                mView.destoryAccountResp(false);
            }
        };

        HttpApi.api()
                .destoryAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
