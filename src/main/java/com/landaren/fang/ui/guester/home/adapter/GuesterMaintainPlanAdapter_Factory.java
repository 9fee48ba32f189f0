/*
 * Supplies GuesterMaintainPlanAdapter to Dagger. create() returns one shared factory, and get(),
 * provideInstance() and newGuesterMaintainPlanAdapter() each construct a new adapter.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterMaintainPlanAdapter_Factory implements Factory<GuesterMaintainPlanAdapter> {
  private static final GuesterMaintainPlanAdapter_Factory INSTANCE = new GuesterMaintainPlanAdapter_Factory();

  @Override
  public GuesterMaintainPlanAdapter get() {
    return provideInstance();
  }

  public static GuesterMaintainPlanAdapter provideInstance() {
    return new GuesterMaintainPlanAdapter();
  }

  public static GuesterMaintainPlanAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMaintainPlanAdapter newGuesterMaintainPlanAdapter() {
    return new GuesterMaintainPlanAdapter();
  }
}
