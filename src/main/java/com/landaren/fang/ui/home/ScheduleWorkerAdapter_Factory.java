/*
 * Dagger factory for ScheduleWorkerAdapter. create returns one shared, stateless factory. get,
 * provideInstance and newScheduleWorkerAdapter each build a new adapter through its no-argument
 * constructor.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ScheduleWorkerAdapter_Factory implements Factory<ScheduleWorkerAdapter> {
  private static final ScheduleWorkerAdapter_Factory INSTANCE = new ScheduleWorkerAdapter_Factory();

  @Override
  public ScheduleWorkerAdapter get() {
    return provideInstance();
  }

  public static ScheduleWorkerAdapter provideInstance() {
    return new ScheduleWorkerAdapter();
  }

  public static ScheduleWorkerAdapter_Factory create() {
    return INSTANCE;
  }

  public static ScheduleWorkerAdapter newScheduleWorkerAdapter() {
    return new ScheduleWorkerAdapter();
  }
}
