/*
 * Fills a PersonnelRequirementFragment's injected fields from three providers: the presenter
 * through the shared BaseFragment injector, then the group and item adapters. These fields must be
 * set before initView reads mPresenter or either adapter.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonnelRequirementFragment_MembersInjector implements MembersInjector<PersonnelRequirementFragment> {
  private final Provider<PersonnelRequirementPresenter> mPresenterProvider;

  private final Provider<TitleAdapter> mTitleAdapterProvider;

  private final Provider<SubItemAdapter> mSubItemAdapterProvider;

  public PersonnelRequirementFragment_MembersInjector(
      Provider<PersonnelRequirementPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTitleAdapterProvider = mTitleAdapterProvider;
    this.mSubItemAdapterProvider = mSubItemAdapterProvider;
  }

  public static MembersInjector<PersonnelRequirementFragment> create(
      Provider<PersonnelRequirementPresenter> mPresenterProvider,
      Provider<TitleAdapter> mTitleAdapterProvider,
      Provider<SubItemAdapter> mSubItemAdapterProvider) {
    return new PersonnelRequirementFragment_MembersInjector(mPresenterProvider, mTitleAdapterProvider, mSubItemAdapterProvider);
  }

  @Override
  public void injectMembers(PersonnelRequirementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTitleAdapter(instance, mTitleAdapterProvider.get());
    injectMSubItemAdapter(instance, mSubItemAdapterProvider.get());
  }

  /**
   * The static setters assign the fields directly, which is why the fragment's adapter fields are
   * not private.
   */
  public static void injectMTitleAdapter(PersonnelRequirementFragment instance,
      TitleAdapter mTitleAdapter) {
    instance.mTitleAdapter = mTitleAdapter;
  }

  public static void injectMSubItemAdapter(PersonnelRequirementFragment instance,
      SubItemAdapter mSubItemAdapter) {
    instance.mSubItemAdapter = mSubItemAdapter;
  }
}
