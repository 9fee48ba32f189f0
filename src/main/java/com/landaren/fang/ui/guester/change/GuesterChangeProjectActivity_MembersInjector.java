/*
 * Dagger members injector that fills GuesterChangeProjectActivity's presenter field, handing the
 * field write to BaseActivity_MembersInjector. The provider is asked on every injectMembers call,
 * so sharing of the presenter follows the provider's scope.
 */
package com.landaren.fang.ui.guester.change;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterChangeProjectActivity_MembersInjector implements MembersInjector<GuesterChangeProjectActivity> {
  private final Provider<ChangePresenter> mPresenterProvider;

  public GuesterChangeProjectActivity_MembersInjector(
      Provider<ChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterChangeProjectActivity> create(
      Provider<ChangePresenter> mPresenterProvider) {
    return new GuesterChangeProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterChangeProjectActivity instance) {
    // Fetches a presenter from the provider at injection time and stores it through the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
