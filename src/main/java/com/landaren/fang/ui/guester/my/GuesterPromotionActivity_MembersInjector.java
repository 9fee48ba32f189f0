/*
 * Hands a GuesterPromotionActivity its presenter: the stored provider is asked for one on each
 * injectMembers call, and the result goes to the base activity's injector.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. Its only injection is the presenter, which goes through the base activity's
 * injector.
 */
public final class GuesterPromotionActivity_MembersInjector implements MembersInjector<GuesterPromotionActivity> {
  /**
   * Kept for the injector's whole life and read only inside injectMembers.
   */
  private final Provider<GuesterPromotionPresenter> mPresenterProvider;

  public GuesterPromotionActivity_MembersInjector(
      Provider<GuesterPromotionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor and adds no caching, so each call builds a new injector.
   */
  public static MembersInjector<GuesterPromotionActivity> create(
      Provider<GuesterPromotionPresenter> mPresenterProvider) {
    return new GuesterPromotionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterPromotionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
