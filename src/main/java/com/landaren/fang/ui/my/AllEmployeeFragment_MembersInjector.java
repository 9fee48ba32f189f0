/*
 * The Dagger injector for the all-workers list fragment, built from two providers through the
 * constructor or create. Each injectMembers call asks both providers for get(), so the fragment
 * receives whatever instances they return, and nothing is cached here.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AllEmployeeFragment's injected fields: the presenter through the base fragment's injector,
 * then mEmployeeManageAdapter.
 */
public final class AllEmployeeFragment_MembersInjector implements MembersInjector<AllEmployeeFragment> {
  /**
   * Providers are stored but not called until injectMembers runs.
   */
  private final Provider<EmployeeManagePresenter> mPresenterProvider;

  private final Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider;

  public AllEmployeeFragment_MembersInjector(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEmployeeManageAdapterProvider = mEmployeeManageAdapterProvider;
  }

  public static MembersInjector<AllEmployeeFragment> create(
      Provider<EmployeeManagePresenter> mPresenterProvider,
      Provider<EmployeeManageAdapter> mEmployeeManageAdapterProvider) {
    return new AllEmployeeFragment_MembersInjector(mPresenterProvider, mEmployeeManageAdapterProvider);
  }

  @Override
  public void injectMembers(AllEmployeeFragment instance) {
    // The presenter field is set through the base fragment's static injector, not in this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Goes through the static helper below, which the constructor-free create path shares.
    injectMEmployeeManageAdapter(instance, mEmployeeManageAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mEmployeeManageAdapter must stay visible within the package.
   */
  public static void injectMEmployeeManageAdapter(AllEmployeeFragment instance, EmployeeManageAdapter mEmployeeManageAdapter) {
    instance.mEmployeeManageAdapter = mEmployeeManageAdapter;
  }
}
