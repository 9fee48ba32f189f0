/*
 * Gives GuesterEvaluateActivity its presenter through Dagger: the injector keeps a provider, and
 * each injectMembers call takes a presenter from it and passes that presenter to the base
 * activity's injection helper.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.presenter.GuesterEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterEvaluateActivity_MembersInjector implements MembersInjector<GuesterEvaluateActivity> {
  private final Provider<GuesterEvaluatePresenter> mPresenterProvider;

  public GuesterEvaluateActivity_MembersInjector(Provider<GuesterEvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterEvaluateActivity> create(
      Provider<GuesterEvaluatePresenter> mPresenterProvider) {
    return new GuesterEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterEvaluateActivity instance) {
    // The presenter is the only member set here, and it is assigned through the base class helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
