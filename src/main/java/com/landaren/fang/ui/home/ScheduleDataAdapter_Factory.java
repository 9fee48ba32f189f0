/*
 * Creates ScheduleDataAdapter instances for Dagger. The adapter takes no constructor arguments, so
 * one shared factory, returned by create, serves every request. get, provideInstance and
 * newScheduleDataAdapter each build a new adapter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ScheduleDataAdapter_Factory implements Factory<ScheduleDataAdapter> {
  private static final ScheduleDataAdapter_Factory INSTANCE = new ScheduleDataAdapter_Factory();

  @Override
  public ScheduleDataAdapter get() {
    return provideInstance();
  }

  public static ScheduleDataAdapter provideInstance() {
    return new ScheduleDataAdapter();
  }

  public static ScheduleDataAdapter_Factory create() {
    return INSTANCE;
  }

  public static ScheduleDataAdapter newScheduleDataAdapter() {
    return new ScheduleDataAdapter();
  }
}
