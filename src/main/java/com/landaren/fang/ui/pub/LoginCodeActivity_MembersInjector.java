/*
 * Dagger members injector for LoginCodeActivity. Each injectMembers call takes a presenter from
 * the provider and passes it to the base activity's mPresenter injection. Whether the presenter is
 * a new instance depends on the provider's scope.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginCodePresenter> mPresenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<LoginCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(Provider<LoginCodePresenter> mPresenterProvider) {
    return new LoginCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // This is the only member injected: the presenter that initView and the click handlers use
    // through mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
