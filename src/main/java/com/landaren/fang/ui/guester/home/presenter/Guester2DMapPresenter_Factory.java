package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. Guester2DMapPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class Guester2DMapPresenter_Factory implements Factory<Guester2DMapPresenter> {
  private static final Guester2DMapPresenter_Factory INSTANCE = new Guester2DMapPresenter_Factory();

  @Override
  public Guester2DMapPresenter get() {
    return provideInstance();
  }

  public static Guester2DMapPresenter provideInstance() {
    return new Guester2DMapPresenter();
  }

  public static Guester2DMapPresenter_Factory create() {
    return INSTANCE;
  }

  public static Guester2DMapPresenter newGuester2DMapPresenter() {
    return new Guester2DMapPresenter();
  }
}
