package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterViewLogPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class GuesterViewLogPresenter_Factory implements Factory<GuesterViewLogPresenter> {
  private static final GuesterViewLogPresenter_Factory INSTANCE =
      new GuesterViewLogPresenter_Factory();

  @Override
  public GuesterViewLogPresenter get() {
    return provideInstance();
  }

  public static GuesterViewLogPresenter provideInstance() {
    return new GuesterViewLogPresenter();
  }

  public static GuesterViewLogPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterViewLogPresenter newGuesterViewLogPresenter() {
    return new GuesterViewLogPresenter();
  }
}
