package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterConsultPricePresenter has no constructor dependencies, so one shared
 * factory serves and every get() builds a new presenter.
 */
public final class GuesterConsultPricePresenter_Factory implements Factory<GuesterConsultPricePresenter> {
  private static final GuesterConsultPricePresenter_Factory INSTANCE =
      new GuesterConsultPricePresenter_Factory();

  @Override
  public GuesterConsultPricePresenter get() {
    return provideInstance();
  }

  public static GuesterConsultPricePresenter provideInstance() {
    return new GuesterConsultPricePresenter();
  }

  public static GuesterConsultPricePresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterConsultPricePresenter newGuesterConsultPricePresenter() {
    return new GuesterConsultPricePresenter();
  }
}
