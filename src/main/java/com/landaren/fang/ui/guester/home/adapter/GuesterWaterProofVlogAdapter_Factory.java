/*
 * Dagger factory for GuesterWaterProofVlogAdapter, which has no dependencies: get and both static
 * builders return a fresh adapter, while create reuses one stateless factory.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterWaterProofVlogAdapter_Factory implements Factory<GuesterWaterProofVlogAdapter> {
  private static final GuesterWaterProofVlogAdapter_Factory INSTANCE = new GuesterWaterProofVlogAdapter_Factory();

  @Override
  public GuesterWaterProofVlogAdapter get() {
    return provideInstance();
  }

  public static GuesterWaterProofVlogAdapter provideInstance() {
    return new GuesterWaterProofVlogAdapter();
  }

  public static GuesterWaterProofVlogAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterWaterProofVlogAdapter newGuesterWaterProofVlogAdapter() {
    return new GuesterWaterProofVlogAdapter();
  }
}
