/*
 * Supplies WhisperPresenter instances. create returns one shared factory, while get,
 * provideInstance and newWhisperPresenter each build a new presenter on every call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class WhisperPresenter_Factory implements Factory<WhisperPresenter> {
  private static final WhisperPresenter_Factory INSTANCE = new WhisperPresenter_Factory();

  @Override
  public WhisperPresenter get() {
    return provideInstance();
  }

  public static WhisperPresenter provideInstance() {
    return new WhisperPresenter();
  }

  public static WhisperPresenter_Factory create() {
    return INSTANCE;
  }

  public static WhisperPresenter newWhisperPresenter() {
    return new WhisperPresenter();
  }
}
