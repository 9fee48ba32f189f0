/*
 * Pages through the worker list ten items at a time. refresh resets to page 1 and loadMore
 * advances the page; both record in mIsRefresh which kind of request is in flight. getWorkerList
 * sends the request and reports the outcome to the view with a type code. Both fields are shared
 * across calls, so a callback reads the mode set by the latest call.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.WorkerModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployeeManagePresenter extends BasePresenter<EmployeeManageContract.View> implements EmployeeManageContract.Presenter {
    /**
     * 1-based number of the page most recently requested.
     */
    private int mPage = 1;
    private boolean mIsRefresh;

    @Inject
    public EmployeeManagePresenter() {
    }

    @Override
    public void refresh(String keyword) {
        mPage = 1;
        mIsRefresh = true;
        getWorkerList(keyword);
    }

    @Override
    public void loadMore(String keyword) {
        // The page advances before the request is sent and steps back if the request fails.
        mPage ++;
        mIsRefresh = false;
        getWorkerList(keyword);
    }

    /**
     * 获取员工列表
     */
    private void getWorkerList(String keyword){
        BaseSubscriber observer = new BaseSubscriber<List<WorkerModel>>(EmployeeManagePresenter.this){

            @Override
            protected void onSuccess(List<WorkerModel> data) {
                // 1 marks a refresh result and 3 a load-more result, so the view can tell them
                // apart.
                int type = mIsRefresh ? 1 : 3;
                mView.setWorkLists(data, type);
            }

            @Override
            protected void onFailure(int code, String reason) {
                showMessage(reason);
                // Only a failed loadMore rolls back; a failed request for page 3 returns mPage to
                // 2, so the next loadMore asks for page 3 again. A failed refresh stays on page 1.
                if (!mIsRefresh) {
                    mPage--;
                }
                // An empty list is still sent, so the view always gets a callback, with type 2 or
                // 4 marking the failure.
                List<WorkerModel> list = new ArrayList<>();
                int type = mIsRefresh ? 2 : 4;
                mView.setWorkLists(list, type);
            }
        };
        // The page size is fixed at 10, and the request uses RxSchedulers' schedulers and is tied
        // to the view's lifecycle through bindToLife.
        HttpApi.api().getWorkerList(keyword, mPage, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
