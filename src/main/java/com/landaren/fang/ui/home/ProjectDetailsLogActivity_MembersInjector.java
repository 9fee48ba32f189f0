/*
 * Fills the injectable fields of a ProjectDetailsLogActivity for Dagger. It keeps providers for
 * the presenter and the daily adapter. injectMembers takes one instance from each provider. It
 * hands the presenter to the base activity's injector and assigns the adapter straight to the
 * activity field.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsLogActivity_MembersInjector implements MembersInjector<ProjectDetailsLogActivity> {
  private final Provider<ProjectDetailsLogPresenter> mPresenterProvider;

  private final Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider;

  public ProjectDetailsLogActivity_MembersInjector(
      Provider<ProjectDetailsLogPresenter> mPresenterProvider,
      Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProjectDetailsDailyAdapterProvider = mProjectDetailsDailyAdapterProvider;
  }

  public static MembersInjector<ProjectDetailsLogActivity> create(
      Provider<ProjectDetailsLogPresenter> mPresenterProvider,
      Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider) {
    return new ProjectDetailsLogActivity_MembersInjector(mPresenterProvider, mProjectDetailsDailyAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsLogActivity instance) {
    // The presenter is injected before the adapter; whether get() returns a shared or a new object
    // depends on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMProjectDetailsDailyAdapter(instance, mProjectDetailsDailyAdapterProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance; the value is assigned as
   * given, without a null check.
   */
  public static void injectMProjectDetailsDailyAdapter(ProjectDetailsLogActivity instance,
      ProjectDetailsDailyAdapter mProjectDetailsDailyAdapter) {
    instance.mProjectDetailsDailyAdapter = mProjectDetailsDailyAdapter;
  }
}
