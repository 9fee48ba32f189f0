/*
 * Fetches the list of service cities for the city picker. getCityList sends one request, and its
 * subscriber forwards the parsed bean to the view. The presenter keeps no state, so repeated calls
 * simply issue repeated requests, and each answer goes to the view as it arrives.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterCitySelectContract;
import com.landaren.fang.ui.guester.home.model.GuesterCityListBean;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * desc : 服务城市选择
 */

public class GuesterCitySelectPresenter extends BasePresenter<GuesterCitySelectContract.View> implements GuesterCitySelectContract.Presenter {

    /**
     * Takes no arguments, so Dagger builds it through the shared no-argument factory.
     */
    @Inject
    public GuesterCitySelectPresenter() {
    }

    /**
     * Failure shows the server's message and hands null to the view, which then keeps its lists.
     */
    @Override
    public void getCityList() {
        BaseSubscriber<GuesterCityListBean> baseSubscriber = new BaseSubscriber<GuesterCityListBean>(this) {
            @Override
            protected void onSuccess(GuesterCityListBean guesterCityListBean) {
                mView.showCityList(guesterCityListBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message first, then reports the failure to the view with a
                // null argument.
                showMessage(msg);
                mView.showCityList(null);
            }
        };

        // Applies the scheduler transformer first, then the view's bindToLife transformer, and
        // only then subscribes with the callbacks above.
        HttpApi.api().getGuesterCityList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
