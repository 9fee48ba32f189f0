/*
 * Dagger factory for GuesterHomePresenter. The constructor takes no dependencies, so get(),
 * provideInstance() and newGuesterHomePresenter() each build a new presenter, while create()
 * returns one shared factory instance.
 */
package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

public final class GuesterHomePresenter_Factory implements Factory<GuesterHomePresenter> {
  private static final GuesterHomePresenter_Factory INSTANCE =
      new GuesterHomePresenter_Factory();

  @Override
  public GuesterHomePresenter get() {
    return provideInstance();
  }

  public static GuesterHomePresenter provideInstance() {
    return new GuesterHomePresenter();
  }

  public static GuesterHomePresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterHomePresenter newGuesterHomePresenter() {
    return new GuesterHomePresenter();
  }
}
