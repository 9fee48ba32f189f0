/*
 * Dagger factory for the promotion presenter. Each get or provideInstance call returns a new
 * GuesterPromotionPresenter, while create always returns the same static factory instance.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterPromotionPresenter_Factory implements Factory<GuesterPromotionPresenter> {
  private static final GuesterPromotionPresenter_Factory INSTANCE = new GuesterPromotionPresenter_Factory();

  @Override
  public GuesterPromotionPresenter get() {
    return provideInstance();
  }

  public static GuesterPromotionPresenter provideInstance() {
    return new GuesterPromotionPresenter();
  }

  public static GuesterPromotionPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterPromotionPresenter newGuesterPromotionPresenter() {
    return new GuesterPromotionPresenter();
  }
}
