/*
 * Fills a WorkerScheduleActivity's injected fields from two providers. The presenter is set
 * through the base activity's injector, and the schedule adapter is written straight into the
 * package-visible field. create only wraps the providers; nothing is fetched until injectMembers
 * runs.
 */
package com.landaren.fang.ui.schedule;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerScheduleActivity_MembersInjector implements MembersInjector<WorkerScheduleActivity> {
  private final Provider<WorkerSchedulePresenter> mPresenterProvider;

  private final Provider<WorkerScheduleAdapter> workerScheduleAdapterProvider;

  public WorkerScheduleActivity_MembersInjector(
      Provider<WorkerSchedulePresenter> mPresenterProvider,
      Provider<WorkerScheduleAdapter> workerScheduleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.workerScheduleAdapterProvider = workerScheduleAdapterProvider;
  }

  public static MembersInjector<WorkerScheduleActivity> create(
      Provider<WorkerSchedulePresenter> mPresenterProvider,
      Provider<WorkerScheduleAdapter> workerScheduleAdapterProvider) {
    return new WorkerScheduleActivity_MembersInjector(mPresenterProvider, workerScheduleAdapterProvider);
  }

  @Override
  public void injectMembers(WorkerScheduleActivity instance) {
    // The presenter is set before the adapter. Each get call asks its provider for a value at
    // injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWorkerScheduleAdapter(instance, workerScheduleAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance; it needs the field to stay
   * non-private.
   */
  public static void injectWorkerScheduleAdapter(WorkerScheduleActivity instance,
      WorkerScheduleAdapter workerScheduleAdapter) {
    instance.workerScheduleAdapter = workerScheduleAdapter;
  }
}
