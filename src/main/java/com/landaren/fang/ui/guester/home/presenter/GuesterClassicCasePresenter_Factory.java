package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterClassicCasePresenter has no constructor dependencies, so one shared
 * factory serves and every get() builds a new presenter.
 */
public final class GuesterClassicCasePresenter_Factory implements Factory<GuesterClassicCasePresenter> {
  private static final GuesterClassicCasePresenter_Factory INSTANCE =
      new GuesterClassicCasePresenter_Factory();

  @Override
  public GuesterClassicCasePresenter get() {
    return provideInstance();
  }

  public static GuesterClassicCasePresenter provideInstance() {
    return new GuesterClassicCasePresenter();
  }

  public static GuesterClassicCasePresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterClassicCasePresenter newGuesterClassicCasePresenter() {
    return new GuesterClassicCasePresenter();
  }
}
