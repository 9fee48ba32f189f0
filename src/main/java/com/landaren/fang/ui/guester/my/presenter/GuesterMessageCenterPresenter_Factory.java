/*
 * Dagger factory for the message-center presenter. get and provideInstance return a fresh
 * presenter on each call because the presenter has no dependencies; create returns the one static
 * factory instance built when the class loads.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterMessageCenterPresenter_Factory implements Factory<GuesterMessageCenterPresenter> {
  private static final GuesterMessageCenterPresenter_Factory INSTANCE = new GuesterMessageCenterPresenter_Factory();

  @Override
  public GuesterMessageCenterPresenter get() {
    return provideInstance();
  }

  public static GuesterMessageCenterPresenter provideInstance() {
    return new GuesterMessageCenterPresenter();
  }

  public static GuesterMessageCenterPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMessageCenterPresenter newGuesterMessageCenterPresenter() {
    return new GuesterMessageCenterPresenter();
  }
}
