/*
 * Sets the plan-adapter field of an existing WorkerScheduleAdapter from a provider. The factory
 * calls the static setter right after it constructs the adapter.
 */
package com.landaren.fang.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerScheduleAdapter_MembersInjector implements MembersInjector<WorkerScheduleAdapter> {
  private final Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider;

  public WorkerScheduleAdapter_MembersInjector(
      Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider) {
    this.workerSchedulePlanAdapterProvider = workerSchedulePlanAdapterProvider;
  }

  public static MembersInjector<WorkerScheduleAdapter> create(
      Provider<WorkerSchedulePlanAdapter> workerSchedulePlanAdapterProvider) {
    return new WorkerScheduleAdapter_MembersInjector(workerSchedulePlanAdapterProvider);
  }

  @Override
  public void injectMembers(WorkerScheduleAdapter instance) {
    // Asks the provider at the moment of injection, not when the injector is created.
    injectWorkerSchedulePlanAdapter(instance, workerSchedulePlanAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectWorkerSchedulePlanAdapter(WorkerScheduleAdapter instance,
      WorkerSchedulePlanAdapter workerSchedulePlanAdapter) {
    instance.workerSchedulePlanAdapter = workerSchedulePlanAdapter;
  }
}
