/*
 * Dagger factory for GuesterThumbClassicCaseAdapter, which needs no dependencies: each provider
 * call builds a new adapter, while create always returns the same factory.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterThumbClassicCaseAdapter_Factory implements Factory<GuesterThumbClassicCaseAdapter> {
  /**
   * A single shared factory is enough because it keeps no state between calls.
   */
  private static final GuesterThumbClassicCaseAdapter_Factory INSTANCE = new GuesterThumbClassicCaseAdapter_Factory();

  @Override
  public GuesterThumbClassicCaseAdapter get() {
    return provideInstance();
  }

  public static GuesterThumbClassicCaseAdapter provideInstance() {
    return new GuesterThumbClassicCaseAdapter();
  }

  public static GuesterThumbClassicCaseAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterThumbClassicCaseAdapter newGuesterThumbClassicCaseAdapter() {
    return new GuesterThumbClassicCaseAdapter();
  }
}
