package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterContractPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class GuesterContractPresenter_Factory implements Factory<GuesterContractPresenter> {
  private static final GuesterContractPresenter_Factory INSTANCE =
      new GuesterContractPresenter_Factory();

  @Override
  public GuesterContractPresenter get() {
    return provideInstance();
  }

  public static GuesterContractPresenter provideInstance() {
    return new GuesterContractPresenter();
  }

  public static GuesterContractPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterContractPresenter newGuesterContractPresenter() {
    return new GuesterContractPresenter();
  }
}
