/*
 * Supplies GuesterAddressAdapter to Dagger. create() always returns the one shared factory, while
 * get(), provideInstance() and newGuesterAddressAdapter() each build a new adapter, so no two
 * injections share an adapter.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterAddressAdapter_Factory implements Factory<GuesterAddressAdapter> {
  private static final GuesterAddressAdapter_Factory INSTANCE = new GuesterAddressAdapter_Factory();

  @Override
  public GuesterAddressAdapter get() {
    return provideInstance();
  }

  public static GuesterAddressAdapter provideInstance() {
    return new GuesterAddressAdapter();
  }

  public static GuesterAddressAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterAddressAdapter newGuesterAddressAdapter() {
    return new GuesterAddressAdapter();
  }
}
