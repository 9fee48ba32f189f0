/*
 * Injects in a fixed order: the presenter first, then the two adapters, each taken from its own
 * provider once per injectMembers call. The public static injectM helpers can set a single adapter
 * without running the whole injector.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AdditionalFragment's injected fields: the presenter through the base fragment's injector,
 * then mTitleAdapter and mSubItemAdapter.
 */
public final class AdditionalFragment_MembersInjector implements MembersInjector<AdditionalFragment> {
  private final Provider<AdditionalPresenter> mPresenterProvider;

  private final Provider<TitleAdapter> mTitleAdapterProvider;

  private final Provider<SubItemAdapter> mSubItemAdapterProvider;

  /**
   * Takes the three providers in presenter, title, sub-item order; create forwards them unchanged.
   */
  public AdditionalFragment_MembersInjector(
      Provider<AdditionalPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTitleAdapterProvider = mTitleAdapterProvider;
    this.mSubItemAdapterProvider = mSubItemAdapterProvider;
  }

  public static MembersInjector<AdditionalFragment> create(
      Provider<AdditionalPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    return new AdditionalFragment_MembersInjector(mPresenterProvider, mTitleAdapterProvider, mSubItemAdapterProvider);
  }

  @Override
  public void injectMembers(AdditionalFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector because that injector owns the
    // presenter's injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTitleAdapter(instance, mTitleAdapterProvider.get());
    injectMSubItemAdapter(instance, mSubItemAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mTitleAdapter must stay visible within the package.
   */
  public static void injectMTitleAdapter(AdditionalFragment instance, TitleAdapter mTitleAdapter) {
    instance.mTitleAdapter = mTitleAdapter;
  }

  /**
   * Same direct write as injectMTitleAdapter, here for the sub-item list's adapter.
   */
  public static void injectMSubItemAdapter(AdditionalFragment instance, SubItemAdapter mSubItemAdapter) {
    instance.mSubItemAdapter = mSubItemAdapter;
  }
}
