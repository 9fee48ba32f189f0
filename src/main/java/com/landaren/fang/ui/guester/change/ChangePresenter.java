/*
 * Presenter with no behaviour beyond BasePresenter, supplied to both change screens through its
 * @Inject constructor.
 */
package com.landaren.fang.ui.guester.change;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class ChangePresenter extends BasePresenter<ChangeContract.View> implements ChangeContract.Presenter {

    @Inject
    public ChangePresenter() {
    }
}
