/*
 * Sets a LoginTokenActivity's presenter. Each injectMembers call takes a value from the provider
 * fixed at construction and stores it through BaseActivity's injector method. create and the
 * constructor are the two ways to build one, and both need the presenter provider.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTokenActivity_MembersInjector implements MembersInjector<LoginTokenActivity> {
  private final Provider<LoginTokenPresenter> mPresenterProvider;

  public LoginTokenActivity_MembersInjector(Provider<LoginTokenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTokenActivity> create(
      Provider<LoginTokenPresenter> mPresenterProvider) {
    return new LoginTokenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTokenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
