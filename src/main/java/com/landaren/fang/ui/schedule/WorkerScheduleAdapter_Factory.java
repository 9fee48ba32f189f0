/*
 * Builds WorkerScheduleAdapter instances for injection. get and provideInstance make a new adapter
 * on each call and fill its plan-adapter field from the provider. create only wraps the provider,
 * and newWorkerScheduleAdapter builds an adapter without filling that field.
 */
package com.landaren.fang.ui.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerScheduleAdapter_Factory implements Factory<WorkerScheduleAdapter> {
  private final Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider;

  public WorkerScheduleAdapter_Factory(
      Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider) {
    this.workerSchedulePlanAdapterProvider = workerSchedulePlanAdapterProvider;
  }

  @Override
  public WorkerScheduleAdapter get() {
    return provideInstance(workerSchedulePlanAdapterProvider);
  }

  public static WorkerScheduleAdapter provideInstance(
      Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider) {
    WorkerScheduleAdapter instance = new WorkerScheduleAdapter();
    // The provider is asked once for each adapter built, so each adapter gets whatever the
    // provider hands out at that moment.
    WorkerScheduleAdapter_MembersInjector.injectWorkerSchedulePlanAdapter(instance, workerSchedulePlanAdapterProvider.get());
    return instance;
  }

  public static WorkerScheduleAdapter_Factory create(
      Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider) {
    return new WorkerScheduleAdapter_Factory(workerSchedulePlanAdapterProvider);
  }

  public static WorkerScheduleAdapter newWorkerScheduleAdapter() {
    return new WorkerScheduleAdapter();
  }
}
