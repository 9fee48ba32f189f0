/*
 * Fills the injected fields of ProcessMaterialsFragment from three providers. injectMembers sets
 * the presenter through the base fragment's injector, then assigns the title and sub item adapters
 * directly. Direct assignment works because those fields are package-visible in the fragment. Each
 * injection takes a new get from every provider, so whether instances are shared depends on the
 * providers, not on this class.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessMaterialsFragment_MembersInjector implements MembersInjector<ProcessMaterialsFragment> {
  private final Provider<ProcessMaterialsPresenter> mPresenterProvider;

  private final Provider<TitleAdapter> mTitleAdapterProvider;

  private final Provider<SubItemAdapter> mSubItemAdapterProvider;

  /**
   * Holds the providers until injection; nothing is fetched from them at construction.
   */
  public ProcessMaterialsFragment_MembersInjector(
      Provider<ProcessMaterialsPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTitleAdapterProvider = mTitleAdapterProvider;
    this.mSubItemAdapterProvider = mSubItemAdapterProvider;
  }

  public static MembersInjector<ProcessMaterialsFragment> create(
      Provider<ProcessMaterialsPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    return new ProcessMaterialsFragment_MembersInjector(
        mPresenterProvider,
        mTitleAdapterProvider,
        mSubItemAdapterProvider);
  }

  @Override
  public void injectMembers(ProcessMaterialsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTitleAdapter(instance, mTitleAdapterProvider.get());
    injectMSubItemAdapter(instance, mSubItemAdapterProvider.get());
  }

  /**
   * Static so a single adapter field can be set on a fragment without building the injector.
   */
  public static void injectMTitleAdapter(
      ProcessMaterialsFragment instance, TitleAdapter mTitleAdapter) {
    instance.mTitleAdapter = mTitleAdapter;
  }

  public static void injectMSubItemAdapter(
      ProcessMaterialsFragment instance, SubItemAdapter mSubItemAdapter) {
    instance.mSubItemAdapter = mSubItemAdapter;
  }
}
