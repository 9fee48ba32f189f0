/*
 * Dagger factory for LoginTokenPresenter. create hands back one shared, stateless instance, while
 * get, provideInstance and newLoginTokenPresenter each build a new presenter.
 */
package com.landaren.fang.ui.pub;

import dagger.internal.Factory;

public final class LoginTokenPresenter_Factory implements Factory<LoginTokenPresenter> {
  private static final LoginTokenPresenter_Factory INSTANCE = new LoginTokenPresenter_Factory();

  @Override
  public LoginTokenPresenter get() {
    return provideInstance();
  }

  public static LoginTokenPresenter provideInstance() {
    return new LoginTokenPresenter();
  }

  public static LoginTokenPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginTokenPresenter newLoginTokenPresenter() {
    return new LoginTokenPresenter();
  }
}
