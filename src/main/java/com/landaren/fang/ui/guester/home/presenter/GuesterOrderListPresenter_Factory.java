/*
 * Dagger factory for GuesterOrderListPresenter. With no constructor dependencies, get(),
 * provideInstance() and newGuesterOrderListPresenter() each create a fresh presenter, and create()
 * returns the one shared factory instance.
 */
package com.landaren.fang.ui.guester.home.presenter;

import dagger.internal.Factory;

public final class GuesterOrderListPresenter_Factory
    implements Factory<GuesterOrderListPresenter> {
  private static final GuesterOrderListPresenter_Factory INSTANCE =
      new GuesterOrderListPresenter_Factory();

  @Override
  public GuesterOrderListPresenter get() {
    return provideInstance();
  }

  public static GuesterOrderListPresenter provideInstance() {
    return new GuesterOrderListPresenter();
  }

  public static GuesterOrderListPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterOrderListPresenter newGuesterOrderListPresenter() {
    return new GuesterOrderListPresenter();
  }
}
