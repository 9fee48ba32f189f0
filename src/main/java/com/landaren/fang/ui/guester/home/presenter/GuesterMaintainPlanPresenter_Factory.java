/*
 * Dagger factory for GuesterMaintainPlanPresenter. The presenter needs no constructor arguments,
 * so get(), provideInstance() and newGuesterMaintainPlanPresenter() each return a new presenter,
 * and create() always returns the single static factory.
 */
package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

public final class GuesterMaintainPlanPresenter_Factory
    implements Factory<GuesterMaintainPlanPresenter> {
  private static final GuesterMaintainPlanPresenter_Factory INSTANCE =
      new GuesterMaintainPlanPresenter_Factory();

  @Override
  public GuesterMaintainPlanPresenter get() {
    return provideInstance();
  }

  public static GuesterMaintainPlanPresenter provideInstance() {
    return new GuesterMaintainPlanPresenter();
  }

  public static GuesterMaintainPlanPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMaintainPlanPresenter newGuesterMaintainPlanPresenter() {
    return new GuesterMaintainPlanPresenter();
  }
}
