/*
 * Dagger factory for the schedule presenter. It keeps no state: one shared instance comes from
 * create(), and each get() or static call builds a new presenter with no dependencies.
 */
package com.landaren.fang.ui.schedule;

import dagger.internal.Factory;

public final class WorkerSchedulePresenter_Factory implements Factory<WorkerSchedulePresenter> {
  private static final WorkerSchedulePresenter_Factory INSTANCE = new WorkerSchedulePresenter_Factory();

  @Override
  public WorkerSchedulePresenter get() {
    // Returns a new presenter on every call and never caches one.
    return provideInstance();
  }

  public static WorkerSchedulePresenter provideInstance() {
    return new WorkerSchedulePresenter();
  }

  public static WorkerSchedulePresenter_Factory create() {
    return INSTANCE;
  }

  public static WorkerSchedulePresenter newWorkerSchedulePresenter() {
    return new WorkerSchedulePresenter();
  }
}
