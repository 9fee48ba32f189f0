/*
 * Supplies GuesterMaintainPlanItemAdapter to Dagger. create() returns the single shared factory,
 * while get(), provideInstance() and newGuesterMaintainPlanItemAdapter() each return a newly built
 * adapter.
 */
package com.landaren.fang.ui.guester.home.adapter;

import dagger.internal.Factory;

public final class GuesterMaintainPlanItemAdapter_Factory implements Factory<GuesterMaintainPlanItemAdapter> {
  private static final GuesterMaintainPlanItemAdapter_Factory INSTANCE = new GuesterMaintainPlanItemAdapter_Factory();

  @Override
  public GuesterMaintainPlanItemAdapter get() {
    return provideInstance();
  }

  public static GuesterMaintainPlanItemAdapter provideInstance() {
    return new GuesterMaintainPlanItemAdapter();
  }

  public static GuesterMaintainPlanItemAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMaintainPlanItemAdapter newGuesterMaintainPlanItemAdapter() {
    return new GuesterMaintainPlanItemAdapter();
  }
}
