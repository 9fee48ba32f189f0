/*
 * Fills the injectable fields of an AuthenticationEmployeeFragment from two Dagger providers. The
 * presenter goes through the base fragment's injector, and the employee list adapter is assigned
 * directly. Each injectMembers call asks both providers for a value, so whether a fragment gets a
 * fresh or a shared instance depends on the providers passed to create.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationEmployeeFragment_MembersInjector implements MembersInjector<AuthenticationEmployeeFragment> {
  private final Provider<EmployeeManagePresenter> mPresenterProvider;

  private final Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider;

  public AuthenticationEmployeeFragment_MembersInjector(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEmployeeManageAdapterProvider = mEmployeeManageAdapterProvider;
  }

  public static MembersInjector<AuthenticationEmployeeFragment> create(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    return new AuthenticationEmployeeFragment_MembersInjector(mPresenterProvider, mEmployeeManageAdapterProvider);
  }

  @Override
  public void injectMembers(AuthenticationEmployeeFragment instance) {
    // The presenter field is written by the base fragment's injector, not here, so this class only
    // supplies the value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEmployeeManageAdapter(instance, mEmployeeManageAdapterProvider.get());
  }

  /**
   * Static so the adapter can be set without building an injector instance; it only assigns the
   * field.
   */
  public static void injectMEmployeeManageAdapter(AuthenticationEmployeeFragment instance,
      EmployeeManageAdapter mEmployeeManageAdapter) {
    instance.mEmployeeManageAdapter = mEmployeeManageAdapter;
  }
}
