/*
 * Supplies GuesterContractAdapter for dependency injection: the one shared factory returned by
 * create() builds a new adapter on every get(), since the adapter takes no dependencies, so each
 * call yields a distinct instance.
 */
package com.landaren.fang.ui.guester.my.adapter;

import dagger.internal.Factory;

public final class GuesterContractAdapter_Factory implements Factory<GuesterContractAdapter> {
  private static final GuesterContractAdapter_Factory INSTANCE = new GuesterContractAdapter_Factory();

  @Override
  public GuesterContractAdapter get() {
    return provideInstance();
  }

  public static GuesterContractAdapter provideInstance() {
    return new GuesterContractAdapter();
  }

  public static GuesterContractAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterContractAdapter newGuesterContractAdapter() {
    return new GuesterContractAdapter();
  }
}
