/*
 * Fills a GuesterOrderListActivity's injected fields from two providers: the presenter through the
 * base-activity injector and the order list adapter directly. Each injectMembers call asks both
 * providers for an instance, presenter first, so whether activities share instances depends on how
 * the providers are bound.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterOrderListAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterOrderListActivity_MembersInjector implements MembersInjector<GuesterOrderListActivity> {
  private final Provider<GuesterOrderListPresenter> mPresenterProvider;

  private final Provider<GuesterOrderListAdapter> mGuesterOrderListAdapterProvider;

  public GuesterOrderListActivity_MembersInjector(
      Provider<GuesterOrderListPresenter> mPresenterProvider,
      Provider<GuesterOrderListAdapter> mGuesterOrderListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterOrderListAdapterProvider = mGuesterOrderListAdapterProvider;
  }

  /**
   * Static factory that only stores the providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<GuesterOrderListActivity> create(Provider<GuesterOrderListPresenter> mPresenterProvider, Provider<GuesterOrderListAdapter> mGuesterOrderListAdapterProvider) {
    return new GuesterOrderListActivity_MembersInjector(mPresenterProvider, mGuesterOrderListAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterOrderListAdapter(instance, mGuesterOrderListAdapterProvider.get());
  }

  /**
   * Static so other injection code can set the adapter without an injector instance; the activity
   * field must be visible in this package for the assignment.
   */
  public static void injectMGuesterOrderListAdapter(GuesterOrderListActivity instance, GuesterOrderListAdapter mGuesterOrderListAdapter) {
    instance.mGuesterOrderListAdapter = mGuesterOrderListAdapter;
  }
}
