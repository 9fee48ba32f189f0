package com.landaren.fang.ui.home;

import dagger.internal.Factory;

/**
 * Dagger factory. AdditionalPresenter has no constructor dependencies, so one shared factory serves
 * and every get() builds a new presenter.
 */
public final class AdditionalPresenter_Factory implements Factory<AdditionalPresenter> {
  private static final AdditionalPresenter_Factory INSTANCE = new AdditionalPresenter_Factory();

  @Override
  public AdditionalPresenter get() {
    return provideInstance();
  }

  public static AdditionalPresenter provideInstance() {
    return new AdditionalPresenter();
  }

  public static AdditionalPresenter_Factory create() {
    return INSTANCE;
  }

  public static AdditionalPresenter newAdditionalPresenter() {
    return new AdditionalPresenter();
  }
}
