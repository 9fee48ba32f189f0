/*
 * Dagger member injector for GuesterContractListActivity. injectMembers takes one value from each
 * provider and writes it into the activity. The presenter goes through
 * BaseActivity_MembersInjector into the base-class field, and the adapter is written straight into
 * the package-private guesterContractListAdapter field, which this class can reach only because it
 * is in the same package.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterContractListAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterContractListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterContractListActivity_MembersInjector
    implements MembersInjector<GuesterContractListActivity> {
  /**
   * Both providers are kept and asked again on each injectMembers call, so every injection gets
   * whatever they supply at that moment.
   */
  private final Provider<GuesterContractListPresenter> mPresenterProvider;

  private final Provider<GuesterContractListAdapter> guesterContractListAdapterProvider;

  public GuesterContractListActivity_MembersInjector(
      Provider<GuesterContractListPresenter> mPresenterProvider,
      Provider<GuesterContractListAdapter> guesterContractListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.guesterContractListAdapterProvider = guesterContractListAdapterProvider;
  }

  public static MembersInjector<GuesterContractListActivity> create(
      Provider<GuesterContractListPresenter> mPresenterProvider,
      Provider<GuesterContractListAdapter> guesterContractListAdapterProvider) {
    return new GuesterContractListActivity_MembersInjector(mPresenterProvider, guesterContractListAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterContractListActivity instance) {
    // The presenter is set before the adapter, and both are set in a single pass for each activity
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGuesterContractListAdapter(instance, guesterContractListAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on an activity without creating an injector.
   */
  public static void injectGuesterContractListAdapter(GuesterContractListActivity instance,
      GuesterContractListAdapter guesterContractListAdapter) {
    instance.guesterContractListAdapter = guesterContractListAdapter;
  }
}
