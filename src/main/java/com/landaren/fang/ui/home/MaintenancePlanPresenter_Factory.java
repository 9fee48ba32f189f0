/*
 * get and provideInstance build a new presenter on every call, and create always returns the
 * single shared factory.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class MaintenancePlanPresenter_Factory implements Factory<MaintenancePlanPresenter> {
  private static final MaintenancePlanPresenter_Factory INSTANCE = new MaintenancePlanPresenter_Factory();

  @Override
  public MaintenancePlanPresenter get() {
    return provideInstance();
  }

  public static MaintenancePlanPresenter provideInstance() {
    return new MaintenancePlanPresenter();
  }

  public static MaintenancePlanPresenter_Factory create() {
    return INSTANCE;
  }

  public static MaintenancePlanPresenter newMaintenancePlanPresenter() {
    return new MaintenancePlanPresenter();
  }
}
