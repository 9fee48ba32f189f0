/*
 * Login-screen presenter with no behaviour beyond BasePresenter; Dagger builds it through the
 * injected constructor.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }
}
