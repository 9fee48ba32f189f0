/*
 * Dagger factory for LoginCodePresenter, which has a no-argument constructor. create returns one
 * shared, stateless factory, while get, provideInstance and newLoginCodePresenter each build a new
 * presenter.
 */
package com.landaren.fang.ui.pub;

import dagger.internal.Factory;

public final class LoginCodePresenter_Factory implements Factory<LoginCodePresenter> {
  private static final LoginCodePresenter_Factory INSTANCE = new LoginCodePresenter_Factory();

  @Override
  public LoginCodePresenter get() {
    return provideInstance();
  }

  public static LoginCodePresenter provideInstance() {
    return new LoginCodePresenter();
  }

  public static LoginCodePresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginCodePresenter newLoginCodePresenter() {
    return new LoginCodePresenter();
  }
}
