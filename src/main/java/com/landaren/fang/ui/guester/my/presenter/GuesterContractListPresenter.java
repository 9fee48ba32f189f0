package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.my.contract.GuesterContractListContract;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages contract lists ten per request. mPage and mIsRefresh keep state between a request and the
 * callback that reports its result.
 */
public class GuesterContractListPresenter extends BasePresenter<GuesterContractListContract.View> implements
        GuesterContractListContract.Presenter {
    private boolean mIsRefresh;
    private int mPage = 1;

    @Inject
    public GuesterContractListPresenter() {
    }

    @Override
    public void loadContractList() {
        // A refresh always restarts at page 1.
        mPage = 1;
        mIsRefresh = true;
        getContractList();
    }

    @Override
    public void loadMoreContractList() {
        // The page advances before the request is sent and is stepped back if that request fails.
        mPage++;
        mIsRefresh = false;
        getContractList();
    }


    private void getContractList() {
        // Modes: 1 refresh ok, 2 refresh failed, 3 load more ok, 4 load more failed
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                int currentMode;
                // The flag is taken when the request is sent, so a call made in the meantime
                // does not change the mode reported here.
                if(isRefresh){
                    currentMode = 1;
                } else {
                    currentMode = 3;
                }
                mView.showContractList((List) data,currentMode);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                int currentMode;
                if(isRefresh){
                    currentMode = 2;
                } else {
                    currentMode = 4;
                    if (mPage == page) {
                        mPage--;
                    }
                }
                // A failure still reaches the view, with an empty list rather than null.
                mView.showContractList(new ArrayList<>(),currentMode);
            }
        };
        HttpApi.api().getContractList(page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
