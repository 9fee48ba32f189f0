/*
 * Token-login presenter with no behaviour beyond BasePresenter; Dagger creates it through the
 * injected constructor.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class LoginTokenPresenter extends BasePresenter<LoginTokenContract.View> implements LoginTokenContract.Presenter {

    @Inject
    public LoginTokenPresenter() {
    }
}
