/*
 * Gives GuesterContractActivity its presenter through Dagger: the injector keeps a provider, and
 * each injectMembers call takes a presenter from it and passes that presenter to the base
 * activity's injection helper.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.presenter.GuesterContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterContractActivity_MembersInjector implements MembersInjector<GuesterContractActivity> {
  private final Provider<GuesterContractPresenter> mPresenterProvider;

  public GuesterContractActivity_MembersInjector(Provider<GuesterContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterContractActivity> create(
      Provider<GuesterContractPresenter> mPresenterProvider) {
    return new GuesterContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterContractActivity instance) {
    // The presenter is the only member set here, and it is assigned through the base class helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
