/*
 * Dagger factory for SubItemAdapter: create returns the one shared INSTANCE, while get,
 * provideInstance and newSubItemAdapter each build a new adapter with the no-argument constructor.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class SubItemAdapter_Factory implements Factory<SubItemAdapter> {
  private static final SubItemAdapter_Factory INSTANCE = new SubItemAdapter_Factory();

  @Override
  public SubItemAdapter get() {
    return provideInstance();
  }

  public static SubItemAdapter provideInstance() {
    return new SubItemAdapter();
  }

  public static SubItemAdapter_Factory create() {
    return INSTANCE;
  }

  public static SubItemAdapter newSubItemAdapter() {
    return new SubItemAdapter();
  }
}
