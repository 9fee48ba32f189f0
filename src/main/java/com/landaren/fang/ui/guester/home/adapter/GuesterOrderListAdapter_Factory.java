/*
 * Supplies GuesterOrderListAdapter to Dagger. create() returns one shared factory, and get(),
 * provideInstance() and newGuesterOrderListAdapter() each return a new adapter instance.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterOrderListAdapter_Factory implements Factory<GuesterOrderListAdapter> {
  private static final GuesterOrderListAdapter_Factory INSTANCE = new GuesterOrderListAdapter_Factory();

  @Override
  public GuesterOrderListAdapter get() {
    return provideInstance();
  }

  public static GuesterOrderListAdapter provideInstance() {
    return new GuesterOrderListAdapter();
  }

  public static GuesterOrderListAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterOrderListAdapter newGuesterOrderListAdapter() {
    return new GuesterOrderListAdapter();
  }
}
