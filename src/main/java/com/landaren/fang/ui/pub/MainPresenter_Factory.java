package com.landaren.fang.ui.pub;

import dagger.internal.Factory;

/**
 * Dagger factory. MainPresenter has no constructor dependencies, so one shared factory serves and
 * every get() builds a new presenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter get() {
    return provideInstance();
  }

  public static MainPresenter provideInstance() {
    return new MainPresenter();
  }

  public static MainPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
