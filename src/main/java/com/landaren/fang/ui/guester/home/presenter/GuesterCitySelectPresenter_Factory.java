package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterCitySelectPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class GuesterCitySelectPresenter_Factory implements Factory<GuesterCitySelectPresenter> {
  private static final GuesterCitySelectPresenter_Factory INSTANCE =
      new GuesterCitySelectPresenter_Factory();

  @Override
  public GuesterCitySelectPresenter get() {
    return provideInstance();
  }

  public static GuesterCitySelectPresenter provideInstance() {
    return new GuesterCitySelectPresenter();
  }

  public static GuesterCitySelectPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterCitySelectPresenter newGuesterCitySelectPresenter() {
    return new GuesterCitySelectPresenter();
  }
}
