/*
 * Sets the presenter on a CheckstandActivity by passing a CheckstandPresenter from its Provider to
 * the base-activity injector.
 */
package com.landaren.fang.ui.guester.pay;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckstandActivity_MembersInjector implements MembersInjector<CheckstandActivity> {
  private final Provider<CheckstandPresenter> mPresenterProvider;

  public CheckstandActivity_MembersInjector(Provider<CheckstandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckstandActivity> create(
      Provider<CheckstandPresenter> mPresenterProvider) {
    return new CheckstandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckstandActivity instance) {
    // The presenter is fetched from the provider each time injectMembers runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
