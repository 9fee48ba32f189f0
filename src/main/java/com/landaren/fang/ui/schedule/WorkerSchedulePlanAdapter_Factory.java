/*
 * Supplies WorkerSchedulePlanAdapter objects for injection. create returns one shared factory,
 * which holds no state, while get and the static builders make a new adapter each time.
 */
package com.landaren.fang.ui.schedule;

import dagger.internal.Factory;

public final class WorkerSchedulePlanAdapter_Factory implements Factory<WorkerSchedulePlanAdapter> {
  private static final WorkerSchedulePlanAdapter_Factory INSTANCE = new WorkerSchedulePlanAdapter_Factory();

  @Override
  public WorkerSchedulePlanAdapter get() {
    return provideInstance();
  }

  public static WorkerSchedulePlanAdapter provideInstance() {
    return new WorkerSchedulePlanAdapter();
  }

  public static WorkerSchedulePlanAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkerSchedulePlanAdapter newWorkerSchedulePlanAdapter() {
    return new WorkerSchedulePlanAdapter();
  }
}
