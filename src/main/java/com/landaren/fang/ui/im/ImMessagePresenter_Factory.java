/*
 * Dagger factory for the presenter. The shared INSTANCE holds no state, and get, provideInstance
 * and newImMessagePresenter each build a new presenter, so none is cached.
 */
package com.landaren.fang.ui.im;

import dagger.internal.Factory;

public final class ImMessagePresenter_Factory implements Factory<ImMessagePresenter> {
  private static final ImMessagePresenter_Factory INSTANCE = new ImMessagePresenter_Factory();

  @Override
  public ImMessagePresenter get() {
    return provideInstance();
  }

  public static ImMessagePresenter provideInstance() {
    return new ImMessagePresenter();
  }

  public static ImMessagePresenter_Factory create() {
    return INSTANCE;
  }

  public static ImMessagePresenter newImMessagePresenter() {
    return new ImMessagePresenter();
  }
}
