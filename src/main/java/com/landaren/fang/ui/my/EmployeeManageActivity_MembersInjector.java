/*
 * Sets the presenter of an EmployeeManageActivity from a Dagger provider. The field is declared on
 * the base activity, so the write is delegated to the base activity's injector, with one provider
 * call per injectMembers call.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.common.NullMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeManageActivity_MembersInjector implements MembersInjector<EmployeeManageActivity> {
  private final Provider<NullMethodPresenter> mPresenterProvider;

  public EmployeeManageActivity_MembersInjector(Provider<NullMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeManageActivity> create(
      Provider<NullMethodPresenter> mPresenterProvider) {
    // Only keeps the provider; nothing is fetched until injectMembers runs.
    return new EmployeeManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
