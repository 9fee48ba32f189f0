package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. GuesterEvaluatePresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class GuesterEvaluatePresenter_Factory implements Factory<GuesterEvaluatePresenter> {
  private static final GuesterEvaluatePresenter_Factory INSTANCE =
      new GuesterEvaluatePresenter_Factory();

  @Override
  public GuesterEvaluatePresenter get() {
    return provideInstance();
  }

  public static GuesterEvaluatePresenter provideInstance() {
    return new GuesterEvaluatePresenter();
  }

  public static GuesterEvaluatePresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterEvaluatePresenter newGuesterEvaluatePresenter() {
    return new GuesterEvaluatePresenter();
  }
}
