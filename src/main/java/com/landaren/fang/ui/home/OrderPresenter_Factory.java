/*
 * Supplies OrderPresenter for injection through one shared factory. get, provideInstance and
 * newOrderPresenter each return a new presenter whose two listings start at page 1.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return provideInstance();
  }

  public static OrderPresenter provideInstance() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
