/*
 * Fills a ProjectDetailsActivity's presenter and three adapter fields from providers passed to
 * create or the constructor. injectMembers sets the presenter through the base activity's injector
 * first. It then sets the daily adapter, followed by the addition and original plan adapters,
 * using the static helpers below. Both plan adapters come from a single provider that is asked
 * twice.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsActivity_MembersInjector
    implements MembersInjector<ProjectDetailsActivity> {
  private final Provider<ProjectDetailsPresenter> mPresenterProvider;

  private final Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider;

  /**
   * This one provider feeds both plan adapter fields, and its name joins the two fields it serves.
   */
  private final Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider;

  public ProjectDetailsActivity_MembersInjector(Provider<ProjectDetailsPresenter> mPresenterProvider,
      Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider,
      Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProjectDetailsDailyAdapterProvider = mProjectDetailsDailyAdapterProvider;
    this.mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider = mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider;
  }

  public static MembersInjector<ProjectDetailsActivity> create(
      Provider<ProjectDetailsPresenter> mPresenterProvider,
      Provider<ProjectDetailsDailyAdapter> mProjectDetailsDailyAdapterProvider,
      Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider) {
    return new ProjectDetailsActivity_MembersInjector(mPresenterProvider, mProjectDetailsDailyAdapterProvider, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMProjectDetailsDailyAdapter(instance, mProjectDetailsDailyAdapterProvider.get());
    // get() is called once for each plan field. The two fields therefore hold separate adapters
    // only if this provider returns a new instance per call. A provider that reuses one instance
    // would leave both fields sharing the same adapter.
    injectMProjectAdditionPlanAdapter(instance, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider.get());
    injectMProjectOriginalPlanAdapter(instance, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider.get());
  }

  /**
   * Each static helper writes one field directly, so the matching activity field must be visible
   * from this package.
   */
  public static void injectMProjectDetailsDailyAdapter(ProjectDetailsActivity instance,
      ProjectDetailsDailyAdapter mProjectDetailsDailyAdapter) {
    instance.mProjectDetailsDailyAdapter = mProjectDetailsDailyAdapter;
  }

  public static void injectMProjectAdditionPlanAdapter(ProjectDetailsActivity instance,
      ProjectDetailsPlanAdapter mProjectAdditionPlanAdapter) {
    instance.mProjectAdditionPlanAdapter = mProjectAdditionPlanAdapter;
  }

  public static void injectMProjectOriginalPlanAdapter(ProjectDetailsActivity instance,
      ProjectDetailsPlanAdapter mProjectOriginalPlanAdapter) {
    instance.mProjectOriginalPlanAdapter = mProjectOriginalPlanAdapter;
  }
}
