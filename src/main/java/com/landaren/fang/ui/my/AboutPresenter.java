package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

/**
 * The about screen shows only local data, so the presenter makes no requests.
 */
public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutPresenter() {
    }
}
