/*
 * Fills a GuesterRedPaperActivity's presenter and coupon adapter from two Dagger providers when
 * injectMembers runs. The presenter is set through the base-activity helper, since mPresenter is
 * inherited from BaseActivity, and the adapter field is set directly. The static create and inject
 * helpers let a caller build the injector or set the adapter field on its own.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterRedPaperAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterRedPaperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterRedPaperActivity_MembersInjector implements MembersInjector<GuesterRedPaperActivity> {
  private final Provider<GuesterRedPaperPresenter> mPresenterProvider;

  private final Provider<GuesterRedPaperAdapter> mGuesterRedPaperAdapterProvider;

  public GuesterRedPaperActivity_MembersInjector(
      Provider<GuesterRedPaperPresenter> mPresenterProvider,
      Provider<GuesterRedPaperAdapter> mGuesterRedPaperAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterRedPaperAdapterProvider = mGuesterRedPaperAdapterProvider;
  }

  public static MembersInjector<GuesterRedPaperActivity> create(
      Provider<GuesterRedPaperPresenter> mPresenterProvider,
      Provider<GuesterRedPaperAdapter> mGuesterRedPaperAdapterProvider) {
    return new GuesterRedPaperActivity_MembersInjector(mPresenterProvider, mGuesterRedPaperAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterRedPaperActivity instance) {
    // Each call fetches from both providers again, so injecting the same activity twice replaces
    // both fields with whatever the providers return then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterRedPaperAdapter(instance, mGuesterRedPaperAdapterProvider.get());
  }

  public static void injectMGuesterRedPaperAdapter(GuesterRedPaperActivity instance,
      GuesterRedPaperAdapter mGuesterRedPaperAdapter) {
    instance.mGuesterRedPaperAdapter = mGuesterRedPaperAdapter;
  }
}
