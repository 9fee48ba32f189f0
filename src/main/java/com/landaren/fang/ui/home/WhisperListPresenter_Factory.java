/*
 * Supplies WhisperListPresenter instances. create returns one shared factory, while get,
 * provideInstance and newWhisperListPresenter each build a new presenter on every call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class WhisperListPresenter_Factory implements Factory<WhisperListPresenter> {
  private static final WhisperListPresenter_Factory INSTANCE = new WhisperListPresenter_Factory();

  @Override
  public WhisperListPresenter get() {
    return provideInstance();
  }

  public static WhisperListPresenter provideInstance() {
    return new WhisperListPresenter();
  }

  public static WhisperListPresenter_Factory create() {
    return INSTANCE;
  }

  public static WhisperListPresenter newWhisperListPresenter() {
    return new WhisperListPresenter();
  }
}
