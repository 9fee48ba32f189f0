/*
 * Supplies GuesterPromotionAdapter for dependency injection: the one shared factory from create()
 * constructs a new adapter on every get(), because the adapter has no dependencies, so callers
 * never share an instance.
 */
package com.landaren.fang.ui.guester.my.adapter;

import dagger.internal.Factory;

public final class GuesterPromotionAdapter_Factory implements Factory<GuesterPromotionAdapter> {
  private static final GuesterPromotionAdapter_Factory INSTANCE = new GuesterPromotionAdapter_Factory();

  @Override
  public GuesterPromotionAdapter get() {
    return provideInstance();
  }

  public static GuesterPromotionAdapter provideInstance() {
    return new GuesterPromotionAdapter();
  }

  public static GuesterPromotionAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuesterPromotionAdapter newGuesterPromotionAdapter() {
    return new GuesterPromotionAdapter();
  }
}
