/*
 * Supplies OrderAdapter for injection. There is one shared factory instance, and each get,
 * provideInstance or newOrderAdapter call returns a new adapter with no items.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  private static final OrderAdapter_Factory INSTANCE = new OrderAdapter_Factory();

  @Override
  public OrderAdapter get() {
    return provideInstance();
  }

  public static OrderAdapter provideInstance() {
    return new OrderAdapter();
  }

  public static OrderAdapter_Factory create() {
    return INSTANCE;
  }

  public static OrderAdapter newOrderAdapter() {
    return new OrderAdapter();
  }
}
