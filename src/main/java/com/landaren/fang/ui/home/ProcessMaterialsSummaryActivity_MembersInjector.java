/*
 * Dagger member injector for ProcessMaterialsSummaryActivity. It holds providers for the presenter
 * and the adapter, and on injectMembers asks each for an instance and writes it into the activity.
 * The presenter is set through the base activity's injector, because mPresenter is declared on
 * BaseActivity, and it is set before the adapter.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessMaterialsSummaryActivity_MembersInjector implements MembersInjector<ProcessMaterialsSummaryActivity> {
  private final Provider<ProcessMaterialsSummaryPresenter> mPresenterProvider;

  private final Provider<ProcessMaterialsSummaryAdapter> mProcessMaterialsSummaryAdapterProvider;

  public ProcessMaterialsSummaryActivity_MembersInjector(
      Provider<ProcessMaterialsSummaryPresenter> mPresenterProvider,
      Provider<ProcessMaterialsSummaryAdapter> mProcessMaterialsSummaryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProcessMaterialsSummaryAdapterProvider = mProcessMaterialsSummaryAdapterProvider;
  }

  public static MembersInjector<ProcessMaterialsSummaryActivity> create(
      Provider<ProcessMaterialsSummaryPresenter> mPresenterProvider,
      Provider<ProcessMaterialsSummaryAdapter> mProcessMaterialsSummaryAdapterProvider) {
    return new ProcessMaterialsSummaryActivity_MembersInjector(mPresenterProvider, mProcessMaterialsSummaryAdapterProvider);
  }

  /**
   * The activity reaches this through mActivityComponent.inject, called from its initInjector.
   */
  @Override
  public void injectMembers(ProcessMaterialsSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMProcessMaterialsSummaryAdapter(instance, mProcessMaterialsSummaryAdapterProvider.get());
  }

  public static void injectMProcessMaterialsSummaryAdapter(
      ProcessMaterialsSummaryActivity instance,
      ProcessMaterialsSummaryAdapter mProcessMaterialsSummaryAdapter) {
    // Assigns the package-private field directly, which works because this class sits in the
    // activity's package.
    instance.mProcessMaterialsSummaryAdapter = mProcessMaterialsSummaryAdapter;
  }
}
