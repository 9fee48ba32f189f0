package com.landaren.fang.ui.guester.my.adapter;

import dagger.internal.Factory;

/**
 * Supplies GuesterRedPaperAdapter for dependency injection: the one shared factory from create()
 * builds a new adapter on each get(), since the adapter takes no dependencies, so every call
 * returns a distinct instance.
 */
public final class GuesterRedPaperAdapter_Factory implements Factory<GuesterRedPaperAdapter> {
  private static final GuesterRedPaperAdapter_Factory INSTANCE = new GuesterRedPaperAdapter_Factory();

  @Override
  public GuesterRedPaperAdapter get() {
    return provideInstance();
  }

  public static GuesterRedPaperAdapter provideInstance() {
    return new GuesterRedPaperAdapter();
  }

  public static GuesterRedPaperAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterRedPaperAdapter newGuesterRedPaperAdapter() {
    return new GuesterRedPaperAdapter();
  }
}
