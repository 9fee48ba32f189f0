/*
 * Fills a GuesterRepairMaintanceActivity's injected fields: the presenter through the
 * base-activity injector and a VideoPicsFileAdapter directly into mVideoPicsFileAdapter. Each
 * injectMembers call asks both providers for an instance, presenter first, so sharing of instances
 * across activities depends on how the providers are bound.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.presenter.GuesterRepairMaintancePresenter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterRepairMaintanceActivity_MembersInjector implements MembersInjector<GuesterRepairMaintanceActivity> {
  private final Provider<GuesterRepairMaintancePresenter> mPresenterProvider;

  private final Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider;

  public GuesterRepairMaintanceActivity_MembersInjector(
      Provider<GuesterRepairMaintancePresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoPicsFileAdapterProvider = mVideoPicsFileAdapterProvider;
  }

  /**
   * Static factory that only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<GuesterRepairMaintanceActivity> create(Provider<GuesterRepairMaintancePresenter> mPresenterProvider, Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    return new GuesterRepairMaintanceActivity_MembersInjector(mPresenterProvider, mVideoPicsFileAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterRepairMaintanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoPicsFileAdapter(instance, mVideoPicsFileAdapterProvider.get());
  }

  /**
   * Static so other injection code can set the adapter without an injector instance; the activity
   * field must be visible in this package.
   */
  public static void injectMVideoPicsFileAdapter(GuesterRepairMaintanceActivity instance, VideoPicsFileAdapter mVideoPicsFileAdapter) {
    instance.mVideoPicsFileAdapter = mVideoPicsFileAdapter;
  }
}
