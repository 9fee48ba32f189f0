/*
 * Dagger factory for TitleAdapter; create hands out one shared factory, and get, provideInstance
 * and newTitleAdapter each build a new adapter through the no-argument constructor.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class TitleAdapter_Factory implements Factory<TitleAdapter> {
  private static final TitleAdapter_Factory INSTANCE = new TitleAdapter_Factory();

  @Override
  public TitleAdapter get() {
    return provideInstance();
  }

  public static TitleAdapter provideInstance() {
    return new TitleAdapter();
  }

  public static TitleAdapter_Factory create() {
    return INSTANCE;
  }

  public static TitleAdapter newTitleAdapter() {
    return new TitleAdapter();
  }
}
