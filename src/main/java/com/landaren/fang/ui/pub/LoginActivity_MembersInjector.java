/*
 * Gives a LoginActivity its presenter. The provider passed to the constructor or to create is
 * stored. Each injectMembers call takes one LoginPresenter from it and hands that presenter, with
 * the activity, to the base activity's static injectMPresenter.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. Its only injection is the presenter, which goes through the base activity's
 * injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static route to the same constructor. It adds no caching of its own.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked once per injection, so injecting twice asks it twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
