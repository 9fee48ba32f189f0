/*
 * Fills a GuesterPromotionFragment's presenter and adapter from two Dagger providers when
 * injectMembers runs. The presenter is set through the base-fragment helper, since mPresenter is
 * inherited from BaseFragment. The adapter field is set directly. The static create and inject
 * helpers let a caller build the injector or set one field on its own.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterPromotionAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterPromotionFragment_MembersInjector implements MembersInjector<GuesterPromotionFragment> {
  private final Provider<GuesterPromotionCategoryPresenter> mPresenterProvider;

  private final Provider<GuesterPromotionAdapter> mPromotionAdapterProvider;

  public GuesterPromotionFragment_MembersInjector(
      Provider<GuesterPromotionCategoryPresenter> mPresenterProvider,
      Provider<GuesterPromotionAdapter> mPromotionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPromotionAdapterProvider = mPromotionAdapterProvider;
  }

  public static MembersInjector<GuesterPromotionFragment> create(
      Provider<GuesterPromotionCategoryPresenter> mPresenterProvider,
      Provider<GuesterPromotionAdapter> mPromotionAdapterProvider) {
    return new GuesterPromotionFragment_MembersInjector(mPresenterProvider, mPromotionAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterPromotionFragment instance) {
    // Each call asks both providers again, so whether the fragment gets a shared or a fresh
    // presenter and adapter depends on how those providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPromotionAdapter(instance, mPromotionAdapterProvider.get());
  }

  public static void injectMPromotionAdapter(GuesterPromotionFragment instance,
      GuesterPromotionAdapter mPromotionAdapter) {
    instance.mPromotionAdapter = mPromotionAdapter;
  }
}
