/*
 * Loads a paged promotion list filtered by a type string, ten items per page. loadPromotions
 * restarts at page one and loadMorePromotions advances the page. Both go through getPromotions,
 * which captures the refresh flag and page at send time so that each callback reports the mode of
 * its own request.
 */
package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.my.contract.GuesterPromotionCategoryContract;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuesterPromotionCategoryPresenter extends BasePresenter<GuesterPromotionCategoryContract.View> implements
        GuesterPromotionCategoryContract.Presenter {
    private boolean mIsRefresh;
    /**
     * Next page to request, starting at 1. Refresh and load-more share it, and a failed load-more
     * rolls it back.
     */
    private int mPage = 1;

    @Inject
    public GuesterPromotionCategoryPresenter() {
    }

    @Override
    public void loadPromotions(String name) {
        mPage = 1;
        mIsRefresh = true;
        getPromotions(name);
    }

    @Override
    public void loadMorePromotions(String name) {
        mPage++;
        mIsRefresh = false;
        getPromotions(name);
    }

    private void getPromotions(String promotionType){
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        // Modes: 1 refresh ok, 2 refresh failed, 3 load more ok, 4 load more failed
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                int currentMode;
                // The mode comes from the flag as it stood when the request was sent.
                if(isRefresh){
                    currentMode = 1;
                } else {
                    currentMode = 3;
                }
                mView.showPromotionCategory((List) data,currentMode);

            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                int currentMode;
                if(isRefresh){
                    currentMode = 2;
                } else {
                    currentMode = 4;
                    // Roll back only if no other call has moved the page since this request was
                    // sent. If page 3 fails, mPage returns to 2 and the next load-more retries
                    // page 3. If a refresh has reset mPage to 1 in the meantime, it is left alone.
                    if (mPage == page) {
                        mPage--;
                    }
                }
                mView.showPromotionCategory(new ArrayList<>(),currentMode);
            }
        };
        HttpApi.api().getGuesterPromotions(mPage, 10, promotionType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
