/*
 * Fetches the member user signature over HTTP and hands it to the view, passing null when the
 * request fails.
 */
package com.landaren.fang.ui.im;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class ImMessagePresenter extends BasePresenter<ImMessageContract.View>
        implements ImMessageContract.Presenter {

    @Inject
    public ImMessagePresenter() {
    }

    @Override
    public void getMemberUserSig() {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(ImMessagePresenter.this) {
            @Override
            protected void onSuccess(Object data) {
                // The response data must be a String, or this cast throws.
                mView.showMemberUserSig((String) data);
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.showMemberUserSig(null);
            }
        };

        // Each call to this method starts a new request with a new subscriber. Scheduling is
        // applied first and the view's lifecycle binding after it.
        HttpApi.api()
                .getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

}
