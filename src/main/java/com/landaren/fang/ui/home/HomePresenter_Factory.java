/*
 * Dagger factory for HomePresenter. The presenter has no dependencies, so create() returns one
 * shared factory, while get(), provideInstance() and newHomePresenter() each build a new
 * presenter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return provideInstance();
  }

  public static HomePresenter provideInstance() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
