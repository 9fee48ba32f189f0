/*
 * Fills a WaitingOrderFragment's injected fields from two providers. The presenter is set through
 * BaseFragment_MembersInjector, and the adapter is assigned directly to mOrderAdapter. Each
 * injectMembers call takes a fresh get() from each provider.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingOrderFragment_MembersInjector implements MembersInjector<WaitingOrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public WaitingOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<WaitingOrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider, Provider<OrderAdapter> mOrderAdapterProvider) {
    return new WaitingOrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(WaitingOrderFragment instance) {
    // The presenter is set first and the adapter second. Both come from their providers at the
    // moment of injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * A static setter for the one field this class adds on top of the base fragment's presenter.
   */
  public static void injectMOrderAdapter(WaitingOrderFragment instance,
      OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
