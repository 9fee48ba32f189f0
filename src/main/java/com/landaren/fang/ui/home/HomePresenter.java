/*
 * Home presenter with no behavior beyond the base class. Its @Inject constructor lets Dagger build
 * it without a module.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {
    }
}
