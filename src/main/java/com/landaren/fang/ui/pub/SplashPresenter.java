package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the splash screen; it adds nothing to BasePresenter and is created through its
 * injectable constructor.
 */
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter() {
    }
}
