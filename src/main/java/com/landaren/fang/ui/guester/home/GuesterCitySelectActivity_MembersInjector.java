/*
 * Injects a GuesterCitySelectActivity by taking a presenter from its provider and handing it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. create and
 * the constructor only capture the provider; nothing is fetched until injectMembers runs.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.presenter.GuesterCitySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterCitySelectActivity_MembersInjector implements MembersInjector<GuesterCitySelectActivity> {
  private final Provider<GuesterCitySelectPresenter> mPresenterProvider;

  public GuesterCitySelectActivity_MembersInjector(Provider<GuesterCitySelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterCitySelectActivity> create(
      Provider<GuesterCitySelectPresenter> mPresenterProvider) {
    return new GuesterCitySelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterCitySelectActivity instance) {
    // Each injection calls get once; whether repeated injections share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
