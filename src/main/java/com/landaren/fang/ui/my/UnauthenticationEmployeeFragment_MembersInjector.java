/*
 * Fills the fragment's injected fields. The presenter is set through BaseFragment's injector into
 * the field the fragment inherits, and the adapter is written straight into
 * mEmployeeManageAdapter. Both providers are asked for a value on every injectMembers call, so
 * whether the objects are new or shared depends on how the providers are scoped.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthenticationEmployeeFragment_MembersInjector implements MembersInjector<UnauthenticationEmployeeFragment> {
  private final Provider<EmployeeManagePresenter> mPresenterProvider;

  private final Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider;

  /**
   * Keeps the providers, not instances, so that each injection asks them again.
   */
  public UnauthenticationEmployeeFragment_MembersInjector(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEmployeeManageAdapterProvider = mEmployeeManageAdapterProvider;
  }

  public static MembersInjector<UnauthenticationEmployeeFragment> create(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    return new UnauthenticationEmployeeFragment_MembersInjector(mPresenterProvider, mEmployeeManageAdapterProvider);
  }

  @Override
  public void injectMembers(UnauthenticationEmployeeFragment instance) {
    // Both fields must be set before initView, which reads mPresenter and mEmployeeManageAdapter
    // right away.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEmployeeManageAdapter(instance, mEmployeeManageAdapterProvider.get());
  }

  public static void injectMEmployeeManageAdapter(UnauthenticationEmployeeFragment instance, EmployeeManageAdapter mEmployeeManageAdapter) {
    // A plain assignment; it works because the field has package access and this class is in the
    // same package.
    instance.mEmployeeManageAdapter = mEmployeeManageAdapter;
  }
}
