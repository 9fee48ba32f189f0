/*
 * Supplies GuesterViewLogActivity's injected members. create wraps a presenter provider and an
 * adapter provider. injectMembers takes one instance from each provider and assigns both: the
 * presenter through the base activity's injector and the adapter directly to
 * mGuesterViewLogAdapter.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterViewLogAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterViewLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterViewLogActivity_MembersInjector implements MembersInjector<GuesterViewLogActivity> {
  private final Provider<GuesterViewLogPresenter> mPresenterProvider;

  private final Provider<GuesterViewLogAdapter> mGuesterViewLogAdapterProvider;

  public GuesterViewLogActivity_MembersInjector(
      Provider<GuesterViewLogPresenter> mPresenterProvider,
      Provider<GuesterViewLogAdapter> mGuesterViewLogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterViewLogAdapterProvider = mGuesterViewLogAdapterProvider;
  }

  public static MembersInjector<GuesterViewLogActivity> create(
      Provider<GuesterViewLogPresenter> mPresenterProvider,
      Provider<GuesterViewLogAdapter> mGuesterViewLogAdapterProvider) {
    return new GuesterViewLogActivity_MembersInjector(mPresenterProvider, mGuesterViewLogAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterViewLogActivity instance) {
    // Each get call may return a new or a shared instance depending on the provider's scope. The
    // presenter is assigned before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterViewLogAdapter(instance, mGuesterViewLogAdapterProvider.get());
  }

  /**
   * Can also be called directly with an existing adapter, bypassing the provider.
   */
  public static void injectMGuesterViewLogAdapter(GuesterViewLogActivity instance,
      GuesterViewLogAdapter mGuesterViewLogAdapter) {
    instance.mGuesterViewLogAdapter = mGuesterViewLogAdapter;
  }
}
