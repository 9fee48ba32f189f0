/*
 * Presenter for the protocol screen; it adds nothing to BasePresenter, and its injectable
 * constructor lets Dagger create it.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class ProtocolPresenter extends BasePresenter<ProtocolContract.View> implements ProtocolContract.Presenter {

    @Inject
    public ProtocolPresenter() {
    }


}
