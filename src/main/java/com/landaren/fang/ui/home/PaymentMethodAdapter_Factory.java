/*
 * Dagger factory that builds PaymentMethodAdapter with its no-argument constructor; get and both
 * static builders each return a new adapter, while create always returns one shared factory.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class PaymentMethodAdapter_Factory implements Factory<PaymentMethodAdapter> {
  private static final PaymentMethodAdapter_Factory INSTANCE = new PaymentMethodAdapter_Factory();

  @Override
  public PaymentMethodAdapter get() {
    return provideInstance();
  }

  public static PaymentMethodAdapter provideInstance() {
    return new PaymentMethodAdapter();
  }

  public static PaymentMethodAdapter_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodAdapter newPaymentMethodAdapter() {
    return new PaymentMethodAdapter();
  }
}
