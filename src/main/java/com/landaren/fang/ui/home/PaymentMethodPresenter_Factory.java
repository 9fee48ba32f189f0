/*
 * Dagger factory for PaymentMethodPresenter: get and both static builders each create a new
 * presenter with the empty constructor, and create always returns one shared factory.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  private static final PaymentMethodPresenter_Factory INSTANCE = new PaymentMethodPresenter_Factory();

  @Override
  public PaymentMethodPresenter get() {
    return provideInstance();
  }

  public static PaymentMethodPresenter provideInstance() {
    return new PaymentMethodPresenter();
  }

  public static PaymentMethodPresenter_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodPresenter newPaymentMethodPresenter() {
    return new PaymentMethodPresenter();
  }
}
