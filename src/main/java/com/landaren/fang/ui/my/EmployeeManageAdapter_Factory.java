/*
 * Supplies EmployeeManageAdapter instances to Dagger. The factory itself is one shared, stateless
 * instance, but get and both static methods build a new adapter on every call.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class EmployeeManageAdapter_Factory implements Factory<EmployeeManageAdapter> {
  private static final EmployeeManageAdapter_Factory INSTANCE = new EmployeeManageAdapter_Factory();

  @Override
  public EmployeeManageAdapter get() {
    return provideInstance();
  }

  public static EmployeeManageAdapter provideInstance() {
    return new EmployeeManageAdapter();
  }

  public static EmployeeManageAdapter_Factory create() {
    return INSTANCE;
  }

  public static EmployeeManageAdapter newEmployeeManageAdapter() {
    return new EmployeeManageAdapter();
  }
}
