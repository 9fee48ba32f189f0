/*
 * Dagger factory for the coupon presenter. get and provideInstance construct a new presenter on
 * each call, and create returns the single factory held in a static field.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterRedPaperPresenter_Factory implements Factory<GuesterRedPaperPresenter> {
  private static final GuesterRedPaperPresenter_Factory INSTANCE = new GuesterRedPaperPresenter_Factory();

  @Override
  public GuesterRedPaperPresenter get() {
    return provideInstance();
  }

  public static GuesterRedPaperPresenter provideInstance() {
    return new GuesterRedPaperPresenter();
  }

  public static GuesterRedPaperPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterRedPaperPresenter newGuesterRedPaperPresenter() {
    return new GuesterRedPaperPresenter();
  }
}
