package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterClassicCaseContract;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc : 经典案例
 */

public class GuesterClassicCasePresenter extends BasePresenter<GuesterClassicCaseContract.View> implements GuesterClassicCaseContract.Presenter {

    /**
     * Number of cases asked for per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Pages are counted from 1, and loadClassicCase sets the page back to 1.
     */
    private int mPage = 1;
    /**
     * Read when the response arrives. It picks the list mode the view is given.
     */
    private boolean mIsRefresh;

    @Inject
    public GuesterClassicCasePresenter() {
    }

    @Override
    public void loadClassicCase() {
        mPage = 1;
        mIsRefresh = true;
        getClassicCases();
    }

    @Override
    public void loadMoreClassicCase() {
        mPage++;
        mIsRefresh = false;
        getClassicCases();
    }

    /**
     * No category is sent (the field is left out of the form), so cases of every category are
     * listed.
     */
    private void getClassicCases() {
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        BaseSubscriber<List> baseSubscriber = new BaseSubscriber<List>(this) {
            @Override
            protected void onSuccess(List data) {
                // 1: refresh, 3: load more
                int listMode = isRefresh ? 1 : 3;
                mView.showAllClassicCase(data, listMode);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage(msg);
                // 2: refresh failed, 4: load more failed
                int listMode = isRefresh ? 2 : 4;
                if (!isRefresh && mPage == page) {
                    mPage--;
                }
                mView.showAllClassicCase(new ArrayList<>(), listMode);
            }
        };

        HttpApi.api().getGuesterClassicCases(null, mPage, PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
