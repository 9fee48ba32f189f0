/*
 * Dagger factory for SchedulePresenter. create returns one shared, stateless factory. get,
 * provideInstance and newSchedulePresenter each build a new presenter through its no-argument
 * constructor, so no presenter is cached here.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private static final SchedulePresenter_Factory INSTANCE = new SchedulePresenter_Factory();

  @Override
  public SchedulePresenter get() {
    return provideInstance();
  }

  public static SchedulePresenter provideInstance() {
    return new SchedulePresenter();
  }

  public static SchedulePresenter_Factory create() {
    return INSTANCE;
  }

  public static SchedulePresenter newSchedulePresenter() {
    return new SchedulePresenter();
  }
}
