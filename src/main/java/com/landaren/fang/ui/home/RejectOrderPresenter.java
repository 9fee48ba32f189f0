/*
 * Sends a project refusal with its reason to the server and reports the outcome to the attached
 * view. The request comes from HttpApi, is moved onto schedulers by RxSchedulers, is tied to the
 * view's lifecycle, and is handled by a BaseSubscriber. On success that subscriber calls
 * onRefuseResp(true); on failure it shows the message and then calls onRefuseResp(false).
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class RejectOrderPresenter extends BasePresenter<RejectOrderContract.View> implements RejectOrderContract.Presenter {

    @Inject
    public RejectOrderPresenter() {
    }

    @Override
    public void refuseProject(String projectId, String reason) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object t) {
                mView.onRefuseResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                mView.onRefuseResp(false);

            }
        };

        HttpApi.api().refuseProject(projectId,reason)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
