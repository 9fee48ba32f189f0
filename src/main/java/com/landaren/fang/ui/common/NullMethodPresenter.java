/*
 * Presenter with no behaviour beyond BasePresenter; its @Inject constructor lets Dagger supply it
 * to NullMethodContract screens.
 */
package com.landaren.fang.ui.common;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class NullMethodPresenter extends BasePresenter<NullMethodContract.View> implements NullMethodContract.Presenter {

    @Inject
    public NullMethodPresenter() {
    }
}
