/*
 * Supplies the activity's presenter. Each injectMembers call asks the provider for a presenter and
 * stores it through the base activity's injector, which sets the mPresenter that the activity's
 * callbacks use.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenancePlanActivity_MembersInjector implements MembersInjector<MaintenancePlanActivity> {
  private final Provider<MaintenancePlanPresenter> mPresenterProvider;

  public MaintenancePlanActivity_MembersInjector(Provider<MaintenancePlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenancePlanActivity> create(
      Provider<MaintenancePlanPresenter> mPresenterProvider) {
    return new MaintenancePlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenancePlanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
