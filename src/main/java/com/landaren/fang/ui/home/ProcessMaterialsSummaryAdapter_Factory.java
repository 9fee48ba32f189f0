/*
 * Dagger factory for the adapter. create hands out one shared factory instance, while get,
 * provideInstance and newProcessMaterialsSummaryAdapter each construct a fresh adapter on every
 * call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProcessMaterialsSummaryAdapter_Factory implements Factory<ProcessMaterialsSummaryAdapter> {
  private static final ProcessMaterialsSummaryAdapter_Factory INSTANCE = new ProcessMaterialsSummaryAdapter_Factory();

  @Override
  public ProcessMaterialsSummaryAdapter get() {
    return provideInstance();
  }

  public static ProcessMaterialsSummaryAdapter provideInstance() {
    return new ProcessMaterialsSummaryAdapter();
  }

  public static ProcessMaterialsSummaryAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProcessMaterialsSummaryAdapter newProcessMaterialsSummaryAdapter() {
    return new ProcessMaterialsSummaryAdapter();
  }
}
