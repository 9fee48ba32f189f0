/*
 * Dagger factory for the guest's-page presenter. Every get or provideInstance call constructs a
 * new GuesterMyPresenter, and create returns the single static factory.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterMyPresenter_Factory implements Factory<GuesterMyPresenter> {
  private static final GuesterMyPresenter_Factory INSTANCE = new GuesterMyPresenter_Factory();

  @Override
  public GuesterMyPresenter get() {
    return provideInstance();
  }

  public static GuesterMyPresenter provideInstance() {
    return new GuesterMyPresenter();
  }

  public static GuesterMyPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterMyPresenter newGuesterMyPresenter() {
    return new GuesterMyPresenter();
  }
}
