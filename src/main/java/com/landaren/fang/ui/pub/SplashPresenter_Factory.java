package com.landaren.fang.ui.pub;

import dagger.internal.Factory;

/**
 * Dagger factory. SplashPresenter has no constructor dependencies, so one shared factory serves and
 * every get() builds a new presenter.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();

  @Override
  public SplashPresenter get() {
    return provideInstance();
  }

  public static SplashPresenter provideInstance() {
    return new SplashPresenter();
  }

  public static SplashPresenter_Factory create() {
    return INSTANCE;
  }

  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
