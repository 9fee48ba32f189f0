/*
 * Supplies GuesterClassicCaseAdapter to Dagger. create() returns one shared factory, and get(),
 * provideInstance() and newGuesterClassicCaseAdapter() each return a freshly constructed adapter.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterClassicCaseAdapter_Factory implements Factory<GuesterClassicCaseAdapter> {
  private static final GuesterClassicCaseAdapter_Factory INSTANCE = new GuesterClassicCaseAdapter_Factory();

  @Override
  public GuesterClassicCaseAdapter get() {
    return provideInstance();
  }

  public static GuesterClassicCaseAdapter provideInstance() {
    return new GuesterClassicCaseAdapter();
  }

  public static GuesterClassicCaseAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterClassicCaseAdapter newGuesterClassicCaseAdapter() {
    return new GuesterClassicCaseAdapter();
  }
}
