package com.landaren.fang.ui.my;

import dagger.internal.Factory;

/**
 * Dagger factory. AboutPresenter has no constructor dependencies, so one shared factory serves and
 * every get() builds a new presenter.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private static final AboutPresenter_Factory INSTANCE = new AboutPresenter_Factory();

  @Override
  public AboutPresenter get() {
    return provideInstance();
  }

  public static AboutPresenter provideInstance() {
    return new AboutPresenter();
  }

  public static AboutPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutPresenter newAboutPresenter() {
    return new AboutPresenter();
  }
}
