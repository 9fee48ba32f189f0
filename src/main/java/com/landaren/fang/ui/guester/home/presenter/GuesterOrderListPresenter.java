/*
 * Loads guest orders ten per page and handles cancel, delete and UserSig requests. loadOrder and
 * loadMoreOrder set mPage and mIsRefresh before calling getOrderList. Its callbacks read
 * mIsRefresh to pick the list mode passed to showOrderList. Cancel and delete ask the view to
 * refresh the list on success and show the server message on failure.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.home.contract.GuesterOrderListContract;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc : 订单列表
 */

public class GuesterOrderListPresenter extends BasePresenter<GuesterOrderListContract.View> implements GuesterOrderListContract.Presenter {

    private static final int PAGE_SIZE = 10;

    /**
     * Pages are numbered from 1; loadOrder resets to 1, and loadMoreOrder advances it.
     */
    private int mPage = 1;
    /**
     * Read when the response arrives, not when the request is sent, so starting a new load before
     * an earlier response returns changes the mode that response is reported with.
     */
    private boolean mIsRefresh;

    @Inject
    public GuesterOrderListPresenter() {

    }


    @Override
    public void loadOrder() {
        mPage = 1;
        mIsRefresh = true;
        getOrderList();
    }

    @Override
    public void loadMoreOrder() {
        // The page advances before the request is sent, and getOrderList's failure callback rolls
        // it back.
        mPage++;
        mIsRefresh = false;
        getOrderList();
    }


    @Override
    public void cancelOrder(Integer orderId) {
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object httpResponse) {
                Logger.e("", "bw==========订单取消成功");
                // Success only asks the view to refresh; this presenter does not reload the list
                // itself.
                mView.refreshOrderList();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                Logger.e("", "bw==========订单取消失败");
                showMessage(msg);
            }
        };

        HttpApi.api().cancelGuesterOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void removeOrder(Integer orderId) {
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object httpResponse) {
                Logger.e("", "bw==========订单删除成功");
                mView.refreshOrderList();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                Logger.e("", "bw==========订单删除失败");
                showMessage(msg);
            }
        };

        HttpApi.api().removeGuesterOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void getMemberUserSig() {
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            protected void onSuccess(String result) {
                mView.showMemberUserSig(result);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage("用户UserSig获取失败");
            }
        };

        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    private void getOrderList() {
        // The raw List type means the element type of the order data is not checked here.
        BaseSubscriber<List> baseSubscriber = new BaseSubscriber<List>(this) {
            @Override
            protected void onSuccess(List data) {
                // 1: refresh, 3: load more
                int listMode = mIsRefresh ? 1 : 3;
                mView.showOrderList(data, listMode);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage(msg);
                // 2: refresh failed, 4: load more failed
                int listMode = mIsRefresh ? 2 : 4;
                if (!mIsRefresh) {
                    // Example: after page 2 has loaded, loadMoreOrder sets mPage to 3; if that
                    // request fails, mPage goes back to 2, so the next load-more asks for page 3
                    // again. A failed refresh leaves mPage at 1.
                    mPage--;
                }
                // An empty list rather than null is passed with the failure mode, so the view
                // always receives a list.
                mView.showOrderList(new ArrayList<>(), listMode);
            }
        };

        HttpApi.api().getGuesterOrderList(mPage, PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
    
}
