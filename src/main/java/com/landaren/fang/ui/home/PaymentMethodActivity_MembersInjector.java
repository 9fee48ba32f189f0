/*
 * Dagger member injector for PaymentMethodActivity: injectMembers takes one presenter and one
 * adapter from the two providers and writes them into the activity. The presenter goes into the
 * field declared by BaseActivity, through that class's own injector. The adapter goes into the
 * activity's package-visible mPaymentMethodAdapter.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  private final Provider<PaymentMethodPresenter> mPresenterProvider;

  private final Provider<PaymentMethodAdapter> mPaymentMethodAdapterProvider;

  public PaymentMethodActivity_MembersInjector(Provider<PaymentMethodPresenter> mPresenterProvider,
      Provider<PaymentMethodAdapter> mPaymentMethodAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPaymentMethodAdapterProvider = mPaymentMethodAdapterProvider;
  }

  public static MembersInjector<PaymentMethodActivity> create(
      Provider<PaymentMethodPresenter> mPresenterProvider,
      Provider<PaymentMethodAdapter> mPaymentMethodAdapterProvider) {
    return new PaymentMethodActivity_MembersInjector(mPresenterProvider,
        mPaymentMethodAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    // The presenter is set before the adapter, and both come from new provider calls on each
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPaymentMethodAdapter(instance, mPaymentMethodAdapterProvider.get());
  }

  public static void injectMPaymentMethodAdapter(PaymentMethodActivity instance,
      PaymentMethodAdapter mPaymentMethodAdapter) {
    instance.mPaymentMethodAdapter = mPaymentMethodAdapter;
  }
}
