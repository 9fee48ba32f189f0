/*
 * Dagger factory for GuesterServiceProjectAdapter, which needs no dependencies: get,
 * provideInstance and newGuesterServiceProjectAdapter each build a new adapter, while create
 * returns one shared factory.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterServiceProjectAdapter_Factory implements Factory<GuesterServiceProjectAdapter> {
  /**
   * One factory instance is enough because it holds no state and construction takes no arguments.
   */
  private static final GuesterServiceProjectAdapter_Factory INSTANCE = new GuesterServiceProjectAdapter_Factory();

  @Override
  public GuesterServiceProjectAdapter get() {
    return provideInstance();
  }

  public static GuesterServiceProjectAdapter provideInstance() {
    return new GuesterServiceProjectAdapter();
  }

  public static GuesterServiceProjectAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterServiceProjectAdapter newGuesterServiceProjectAdapter() {
    return new GuesterServiceProjectAdapter();
  }
}
