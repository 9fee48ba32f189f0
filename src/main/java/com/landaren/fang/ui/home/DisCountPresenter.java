/*
 * Sends the discount price for a project and fetches the project's minimum allowed price through
 * HttpApi. Each request runs on RxSchedulers' schedulers and composes the view's bindToLife
 * transformer, and a BaseSubscriber routes the result to the view's callbacks.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class DisCountPresenter extends BasePresenter<DisCountContract.View>
        implements DisCountContract.Presenter {

    @Inject
    public DisCountPresenter() {
    }

    @Override
    public void setDiscount(String projectId, String discount) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Any successful response counts as success, and its payload is ignored.
                mView.onDiscount(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                // The message appears first, and then the view learns the submit failed, so it
                // stays open.
                mView.onDiscount(false);
            }
        };

        HttpApi.api().setDiscount(projectId,discount)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getMiniPrice(String projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The payload must be a String for this cast; the view then parses it as a
                // BigDecimal.
                String price = (String) data;
                mView.onMiniPrice(price);
            }

            @Override
            protected void onFailure(int code, String message) {
                // On failure onMiniPrice is never called, so the view's minimum stays null and no
                // lower bound is enforced.
                showMessage(message);
            }
        };

        HttpApi.api().getMiniPrice(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
