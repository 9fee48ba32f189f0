/*
 * Sets the dependencies of an AlreadyOrderFragment from two Dagger providers: the presenter
 * through the BaseFragment injector and the OrderAdapter through its own field.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyOrderFragment_MembersInjector
    implements MembersInjector<AlreadyOrderFragment> {
  /**
   * Supplies the OrderPresenter that ends up in the fragment's inherited mPresenter field.
   */
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  public AlreadyOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<AlreadyOrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider, Provider<OrderAdapter> mOrderAdapterProvider) {
    return new AlreadyOrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(AlreadyOrderFragment instance) {
    // mPresenter is declared in BaseFragment, so its base injector writes it; a provider is asked
    // again on each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * Writes the field directly, which needs mOrderAdapter to be visible from this package rather
   * than private.
   */
  public static void injectMOrderAdapter(AlreadyOrderFragment instance,
      OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
