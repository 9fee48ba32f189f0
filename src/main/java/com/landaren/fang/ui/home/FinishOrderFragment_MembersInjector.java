/*
 * Dagger members injector that fills the finished-orders fragment's two injected fields from
 * providers. The presenter goes through the base fragment's injector, because that field belongs
 * to BaseFragment, and the adapter is set directly. Each injectMembers call takes a new get() from
 * each provider.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishOrderFragment_MembersInjector implements MembersInjector<FinishOrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public FinishOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<FinishOrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    return new FinishOrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(FinishOrderFragment instance) {
    // mPresenter is declared in BaseFragment, so its own injector helper writes it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the injector sits in the same package
   * as the fragment.
   */
  public static void injectMOrderAdapter(FinishOrderFragment instance, OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
