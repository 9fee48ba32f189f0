/*
 * Supplies WhisperListAdapter instances. create returns one shared factory, while get,
 * provideInstance and newWhisperListAdapter each build a new adapter on every call, so the factory
 * holds no adapter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class WhisperListAdapter_Factory implements Factory<WhisperListAdapter> {
  private static final WhisperListAdapter_Factory INSTANCE = new WhisperListAdapter_Factory();

  @Override
  public WhisperListAdapter get() {
    return provideInstance();
  }

  public static WhisperListAdapter provideInstance() {
    return new WhisperListAdapter();
  }

  public static WhisperListAdapter_Factory create() {
    return INSTANCE;
  }

  public static WhisperListAdapter newWhisperListAdapter() {
    return new WhisperListAdapter();
  }
}
