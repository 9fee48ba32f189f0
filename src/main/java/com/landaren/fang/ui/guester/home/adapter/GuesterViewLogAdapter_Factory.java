/*
 * Dagger factory for GuesterViewLogAdapter, which has no dependencies: each provider method builds
 * a new adapter, and create hands out one shared factory.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterViewLogAdapter_Factory implements Factory<GuesterViewLogAdapter> {
  private static final GuesterViewLogAdapter_Factory INSTANCE = new GuesterViewLogAdapter_Factory();

  @Override
  public GuesterViewLogAdapter get() {
    return provideInstance();
  }

  public static GuesterViewLogAdapter provideInstance() {
    return new GuesterViewLogAdapter();
  }

  public static GuesterViewLogAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterViewLogAdapter newGuesterViewLogAdapter() {
    return new GuesterViewLogAdapter();
  }
}
