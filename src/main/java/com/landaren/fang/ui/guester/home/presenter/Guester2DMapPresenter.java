package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.ui.guester.home.contract.Guester2DMapContract;

import javax.inject.Inject;

/**
 * Sends no requests: the map screen locates and searches addresses through AMap itself. It only
 * binds the contract's view type.
 */
public class Guester2DMapPresenter extends BasePresenter<Guester2DMapContract.View> implements Guester2DMapContract.Presenter {

    @Inject
    public Guester2DMapPresenter() {
    }
}
