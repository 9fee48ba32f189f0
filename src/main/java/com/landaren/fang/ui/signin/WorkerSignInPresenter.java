/*
 * Sends a sign-in for a project at given coordinates and reports success or failure to the view.
 * The request runs on RxSchedulers' threads and is tied to the view's lifetime.
 */
package com.landaren.fang.ui.signin;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class WorkerSignInPresenter extends BasePresenter<WorkerSignInContract.View>
        implements WorkerSignInContract.Presenter {

    @Inject
    public WorkerSignInPresenter() {

    }

    @Override
    public void getWorkerSign(String projectId, String lng, String lat) {
        BaseSubscriber<Object> observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object response) {
                // The response body is ignored; any success counts as a signed-in result.
                mView.onWorkerSignResult(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // The message is shown first, and then the view receives false.
                showMessage(msg);
                mView.onWorkerSignResult(false);
            }
        };
        HttpApi.api().getSign(projectId, lng, lat)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
