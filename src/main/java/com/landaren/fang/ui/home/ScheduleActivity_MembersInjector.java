/*
 * Injects a ScheduleActivity's presenter and both list adapters for Dagger. Each injectMembers
 * call asks the three providers held since construction for their values. It stores the presenter
 * through the BaseActivity injector, and the two adapters through this class's static setters,
 * which assign the package-visible fields directly.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  /**
   * Each provider decides whether a call returns a new instance or a shared one; this class only
   * calls get once per injection.
   */
  private final Provider<SchedulePresenter> mPresenterProvider;

  private final Provider<ScheduleDataAdapter> mScheduleDataAdapterProvider;

  private final Provider<ScheduleWorkerAdapter> mScheduleWorkerAdapterProvider;

  public ScheduleActivity_MembersInjector(Provider<SchedulePresenter> mPresenterProvider,
      Provider<ScheduleDataAdapter> mScheduleDataAdapterProvider,
      Provider<ScheduleWorkerAdapter> mScheduleWorkerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScheduleDataAdapterProvider = mScheduleDataAdapterProvider;
    this.mScheduleWorkerAdapterProvider = mScheduleWorkerAdapterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<SchedulePresenter> mPresenterProvider,
      Provider<ScheduleDataAdapter> mScheduleDataAdapterProvider,
      Provider<ScheduleWorkerAdapter> mScheduleWorkerAdapterProvider) {
    return new ScheduleActivity_MembersInjector(mPresenterProvider, mScheduleDataAdapterProvider, mScheduleWorkerAdapterProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    // The presenter is set through the base-class injector, and then the two adapters through the
    // setters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMScheduleDataAdapter(instance, mScheduleDataAdapterProvider.get());
    injectMScheduleWorkerAdapter(instance, mScheduleWorkerAdapterProvider.get());
  }

  /**
   * Public and static, so the adapter field can be set without building a MembersInjector; it only
   * assigns the field.
   */
  public static void injectMScheduleDataAdapter(ScheduleActivity instance,
      ScheduleDataAdapter mScheduleDataAdapter) {
    instance.mScheduleDataAdapter = mScheduleDataAdapter;
  }

  public static void injectMScheduleWorkerAdapter(ScheduleActivity instance,
      ScheduleWorkerAdapter mScheduleWorkerAdapter) {
    instance.mScheduleWorkerAdapter = mScheduleWorkerAdapter;
  }
}
