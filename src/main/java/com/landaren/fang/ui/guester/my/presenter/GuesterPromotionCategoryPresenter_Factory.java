/*
 * Dagger factory for the promotion-category presenter. get and provideInstance both create a new
 * presenter each time, create returns the one static factory, and
 * newGuesterPromotionCategoryPresenter builds a presenter without going through the factory.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterPromotionCategoryPresenter_Factory implements Factory<GuesterPromotionCategoryPresenter> {
  private static final GuesterPromotionCategoryPresenter_Factory INSTANCE = new GuesterPromotionCategoryPresenter_Factory();

  @Override
  public GuesterPromotionCategoryPresenter get() {
    return provideInstance();
  }

  public static GuesterPromotionCategoryPresenter provideInstance() {
    return new GuesterPromotionCategoryPresenter();
  }

  public static GuesterPromotionCategoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterPromotionCategoryPresenter newGuesterPromotionCategoryPresenter() {
    return new GuesterPromotionCategoryPresenter();
  }
}
