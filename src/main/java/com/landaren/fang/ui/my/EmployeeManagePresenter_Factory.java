/*
 * Supplies EmployeeManagePresenter instances to Dagger through one shared, stateless factory. get
 * and both static methods create a new presenter on each call, so each presenter keeps its own
 * page state.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class EmployeeManagePresenter_Factory implements Factory<EmployeeManagePresenter> {
  private static final EmployeeManagePresenter_Factory INSTANCE = new EmployeeManagePresenter_Factory();

  @Override
  public EmployeeManagePresenter get() {
    return provideInstance();
  }

  public static EmployeeManagePresenter provideInstance() {
    return new EmployeeManagePresenter();
  }

  public static EmployeeManagePresenter_Factory create() {
    return INSTANCE;
  }

  public static EmployeeManagePresenter newEmployeeManagePresenter() {
    return new EmployeeManagePresenter();
  }
}
