/*
 * Gives DisCountActivity its DisCountPresenter through BaseActivity's shared injection method.
 * Each injectMembers call asks the provider once, so the provider decides whether the presenter is
 * new or shared.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisCountActivity_MembersInjector implements MembersInjector<DisCountActivity> {
  private final Provider<DisCountPresenter> mPresenterProvider;

  public DisCountActivity_MembersInjector(Provider<DisCountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DisCountActivity> create(
      Provider<DisCountPresenter> mPresenterProvider) {
    return new DisCountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DisCountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
