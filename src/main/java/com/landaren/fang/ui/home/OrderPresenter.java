/*
 * Pages through two order listings, each with its own page counter and refresh flag, and also
 * fetches a member user signature. refresh and imRefresh reset their counter to 1, while loadMore
 * and imLoadMore advance it. Every request asks for 10 items. Results reach the view through
 * setOrderList with a mode from 1 to 4. A failed request hands over an empty list and may step its
 * page back down.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * These 1-based pages are advanced before a request is sent, not after it succeeds.
     */
    private int mPage = 1;
    private int mImPage = 1;
    private boolean mIsRefresh;
    private boolean mIsImRefresh;

    @Inject
    public OrderPresenter() {

    }

    @Override
    public void refresh(String key) {
        mPage = 1;
        mIsRefresh = true;
        getOrderList(key);
    }

    @Override
    public void loadMore(String key) {
        // The page is advanced before the request and is reverted if that request fails, so the
        // next loadMore asks for the same page again.
        mPage++;
        mIsRefresh = false;
        getOrderList(key);
    }

    @Override
    public void imRefresh(int orderType, String key) {
        mImPage = 1;
        mIsImRefresh = true;
        getImOrderList(orderType, key);
    }

    @Override
    public void imLoadMore(int orderType, String key) {
        mImPage++;
        mIsImRefresh = false;
        getImOrderList(orderType, key);
    }

    // refreshMode: 1 刷新成功, 2 刷新失败, 3 加载更多成功, 4 加载更多失败
    private void getImOrderList(int orderType, String key) {
        // Captures the requested page so the failure path can tell whether a later call has
        // already moved mImPage.
        final int page = mImPage;
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<OrderInfo> orderInfoList = (List<OrderInfo>) data;
                // mIsImRefresh is read when the response arrives, so a call started in between
                // changes the mode reported here.
                int refreshMode = mIsImRefresh ? 1 : 3;
                mView.setOrderList(orderInfoList, refreshMode);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
                // Example: imLoadMore moves page 3 to 4. If that request fails while mImPage is
                // still 4, it drops back to 3. Page 1 is never lowered, and a counter moved by a
                // newer request is left alone.
                if (page > 1 && mImPage == page) {
                    mImPage--;
                }
                int refreshMode = mIsImRefresh ? 2 : 4;
                mView.setOrderList(new ArrayList<>(), refreshMode);
            }
        };
        HttpApi.api().getConsumerOrderList(orderType, key, mImPage, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void getMemberUserSig(int projectId, String contactName, int identity) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // projectId, contactName and identity are not sent to the server; they are passed
                // back with the signature so the view knows which contact it belongs to.
                mView.showMemberUserSig(projectId, (String) data, contactName, identity);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage("用户UserSig获取失败");
            }
        };
        HttpApi.api().getMemberUserSig()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }


    private void getOrderList(String key) {
        // The flag and page are captured now, so the mode and the revert check refer to this
        // request even if another one starts first.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<OrderInfo> orderInfoList = (List<OrderInfo>) data;
                int refreshMode = isRefresh ? 1 : 3;
                mView.setOrderList(orderInfoList, refreshMode);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                showMessage(errMsg);
                if (page > 1 && mPage == page) {
                    mPage--;
                }
                int refreshMode = isRefresh ? 2 : 4;
                mView.setOrderList(new ArrayList<>(), refreshMode);
            }
        };
        HttpApi.api().getOrderList(key, mPage, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
