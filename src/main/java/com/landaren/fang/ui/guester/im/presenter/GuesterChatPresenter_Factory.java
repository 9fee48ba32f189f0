/*
 * Dagger factory that builds GuesterChatPresenter through its no-argument constructor. create
 * always returns the one shared factory instance, while get, provideInstance and
 * newGuesterChatPresenter each construct a new presenter.
 */
package com.landaren.fang.ui.guester.im.presenter;

import dagger.internal.Factory;

public final class GuesterChatPresenter_Factory
    implements Factory<GuesterChatPresenter> {
  private static final GuesterChatPresenter_Factory INSTANCE =
      new GuesterChatPresenter_Factory();

  @Override
  public GuesterChatPresenter get() {
    return provideInstance();
  }

  public static GuesterChatPresenter provideInstance() {
    return new GuesterChatPresenter();
  }

  public static GuesterChatPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterChatPresenter newGuesterChatPresenter() {
    return new GuesterChatPresenter();
  }
}
