package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterRepairMaintancePresenter has no constructor dependencies, so one shared
 * factory serves and every get() builds a new presenter.
 */
public final class GuesterRepairMaintancePresenter_Factory implements Factory<GuesterRepairMaintancePresenter> {
  private static final GuesterRepairMaintancePresenter_Factory INSTANCE =
      new GuesterRepairMaintancePresenter_Factory();

  @Override
  public GuesterRepairMaintancePresenter get() {
    return provideInstance();
  }

  public static GuesterRepairMaintancePresenter provideInstance() {
    return new GuesterRepairMaintancePresenter();
  }

  public static GuesterRepairMaintancePresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterRepairMaintancePresenter newGuesterRepairMaintancePresenter() {
    return new GuesterRepairMaintancePresenter();
  }
}
