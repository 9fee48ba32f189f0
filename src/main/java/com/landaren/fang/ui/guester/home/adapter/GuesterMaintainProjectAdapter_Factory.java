/*
 * Supplies GuesterMaintainProjectAdapter to Dagger. create() returns one shared factory, and
 * get(), provideInstance() and newGuesterMaintainProjectAdapter() each construct a separate new
 * adapter.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterMaintainProjectAdapter_Factory implements Factory<GuesterMaintainProjectAdapter> {
  private static final GuesterMaintainProjectAdapter_Factory INSTANCE = new GuesterMaintainProjectAdapter_Factory();

  @Override
  public GuesterMaintainProjectAdapter get() {
    return provideInstance();
  }

  public static GuesterMaintainProjectAdapter provideInstance() {
    return new GuesterMaintainProjectAdapter();
  }

  public static GuesterMaintainProjectAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMaintainProjectAdapter newGuesterMaintainProjectAdapter() {
    return new GuesterMaintainProjectAdapter();
  }
}
