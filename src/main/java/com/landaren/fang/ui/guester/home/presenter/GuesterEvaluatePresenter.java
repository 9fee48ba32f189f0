/*
 * Handles the order-rating screen. getEvaluateInfo loads the stored rating for an order, and
 * addEvaluateInfo submits star marks for that order. A submit reports only a success flag to the
 * view, while a load passes the bean or null. The two calls share no state, so nothing here
 * reloads the rating after a successful submit.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterEvaluateContract;
import com.landaren.fang.ui.guester.home.model.GuesterEvaluateBean;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * desc : 评价
 */

public class GuesterEvaluatePresenter extends BasePresenter<GuesterEvaluateContract.View> implements GuesterEvaluateContract.Presenter {

    @Inject
    public GuesterEvaluatePresenter() {
    }

    /**
     * The view passes (project, quality, staff, platform) marks; they go out as qualityStars,
     * staffStars and stars.
     */
    @Override
    public void addEvaluateInfo(Integer orderId, Integer qualityStars, Integer staffStars, Integer stars) {
        // The response body is unused; only success is reported.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.showEvaluateInfoResult(true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message, then reports false to the view.
                showMessage(msg);
                mView.showEvaluateInfoResult(false);
            }
        };

        // All four values are boxed Integers passed through unchanged, so a null mark goes into
        // the request as null. No range check is made here.
        HttpApi.api().commitGuesterEvaluateInfo(orderId, qualityStars, staffStars, stars)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * Failure hands null to the view, which then keeps the bars as they are.
     */
    @Override
    public void getEvaluateInfo(Integer orderId) {
        BaseSubscriber<GuesterEvaluateBean> baseSubscriber = new BaseSubscriber<GuesterEvaluateBean>(this) {
            @Override
            protected void onSuccess(GuesterEvaluateBean guesterEvaluateBean) {
                mView.showEvaluateInfo(guesterEvaluateBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Failure is silent here: no message is shown, unlike the submit path.
                mView.showEvaluateInfo(null);
            }
        };

        HttpApi.api().getGuesterEvaluateInfo(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
