/*
 * Fills the two injected fields of an UploadPlanActivity from Dagger providers. The constructor
 * and create only store the providers. Each injectMembers call first gets a presenter and sets it
 * through the base-activity injector, then gets an upload-plan list adapter and assigns it.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPlanActivity_MembersInjector implements MembersInjector<UploadPlanActivity> {
  private final Provider<UploadPlanPresenter> mPresenterProvider;

  private final Provider<ProjectUploadPlanAdapter> mProjectUploadPlanAdapterProvider;

  public UploadPlanActivity_MembersInjector(Provider<UploadPlanPresenter> mPresenterProvider,
      Provider<ProjectUploadPlanAdapter> mProjectUploadPlanAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProjectUploadPlanAdapterProvider = mProjectUploadPlanAdapterProvider;
  }

  public static MembersInjector<UploadPlanActivity> create(
      Provider<UploadPlanPresenter> mPresenterProvider,
      Provider<ProjectUploadPlanAdapter> mProjectUploadPlanAdapterProvider) {
    return new UploadPlanActivity_MembersInjector(mPresenterProvider, mProjectUploadPlanAdapterProvider);
  }

  @Override
  public void injectMembers(UploadPlanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMProjectUploadPlanAdapter(instance, mProjectUploadPlanAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and reachable from this
   * package.
   */
  public static void injectMProjectUploadPlanAdapter(UploadPlanActivity instance,
      ProjectUploadPlanAdapter mProjectUploadPlanAdapter) {
    instance.mProjectUploadPlanAdapter = mProjectUploadPlanAdapter;
  }
}
