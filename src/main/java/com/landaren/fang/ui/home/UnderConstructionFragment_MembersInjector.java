/*
 * Fills UnderConstructionFragment's injected fields. injectMembers takes a presenter from its
 * provider and sets it through BaseFragment's injector, then takes an adapter and assigns
 * mOrderAdapter. Each injectMembers call asks both providers again, so whether the same objects
 * come back depends on how they are scoped.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderConstructionFragment_MembersInjector
    implements MembersInjector<UnderConstructionFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public UnderConstructionFragment_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<UnderConstructionFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    return new UnderConstructionFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(UnderConstructionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mOrderAdapter has package access and this class
   * is in the same package.
   */
  public static void injectMOrderAdapter(UnderConstructionFragment instance,
      OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
