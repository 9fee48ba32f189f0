/*
 * Pages order search results from the HTTP API, ten per request, for the search view. refresh
 * restarts at page 1 and loadMore moves to the next page; both record the mode in mIsRefresh. The
 * callbacks read mIsRefresh and mPage when the reply arrives, so they follow the latest call. The
 * mode picks the status passed to setSearchList: 1 for a refresh that succeeds, 3 for a load-more
 * that succeeds, 2 and 4 for the failures.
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

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * 分页器
     */
    private int mPage = 1;
    /**
     * 是否下拉刷新
     */
    private boolean mIsRefresh;


    @Inject
    public SearchPresenter() {
    }

    @Override
    public void refresh(String search) {
        // A refresh always starts from the first page, whatever page was loaded before.
        mPage = 1;
        mIsRefresh = true;
        getSearchList(search);
    }

    @Override
    public void loadMore(String search) {
        // mPage moves forward before the request and is moved back when it fails.
        mPage++;
        mIsRefresh = false;
        getSearchList(search);
    }


    private void getSearchList(String search) {
        BaseSubscriber<Object> observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<OrderInfo> list = (List<OrderInfo>) data;
                int status = mIsRefresh ? 1 : 3;
                mView.setSearchList(list, status);
            }

            @Override
            protected void onFailure(int status, String errorMsg) {
                showMessage(errorMsg);
                int loadResult = mIsRefresh ? 2 : 4;
                if (!mIsRefresh) {
                    // For example, if page 3 fails, mPage goes back to 2, so the next loadMore
                    // requests page 3 again.
                    mPage--;
                }
                // Failure still calls setSearchList, with an empty list, so the view receives the
                // failure status.
                mView.setSearchList(new ArrayList<OrderInfo>(), loadResult);
            }
        };

        HttpApi.api()
                .getSearchList(search, mPage, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(observer);
    }
}
