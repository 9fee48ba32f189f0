/*
 * Dagger members injector for the IM home activity. It holds a HomePresenter provider, and each
 * injectMembers call takes a value from it and passes it to BaseActivity_MembersInjector to set as
 * the presenter.
 */
package com.landaren.fang.ui.guester.im;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterImHomeActivity_MembersInjector implements MembersInjector<GuesterImHomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public GuesterImHomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterImHomeActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new GuesterImHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterImHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
