/*
 * Dagger injector that fills the plan activity's fields once the activity exists. injectMembers
 * pulls a value from the providers for each field and writes it into the activity. The presenter
 * goes through BaseActivity_MembersInjector because that field sits on the base class, while the
 * adapters are assigned by the static helpers below. Fields are written directly, so they must
 * stay non-private on ProjectDetailsPlanActivity.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsPlanActivity_MembersInjector implements MembersInjector<ProjectDetailsPlanActivity> {
    private final Provider<ProjectDetailsPlanPresenter> mPresenterProvider;

    /**
     * A single provider feeds both plan adapters, since both fields have the same type.
     */
    private final Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider;

    private final Provider<ProjectDetailsBtnAdapter> mProjectDetailsBtnAdapterProvider;

    public ProjectDetailsPlanActivity_MembersInjector(Provider<ProjectDetailsPlanPresenter> mPresenterProvider,
                                                      Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider,
                                                      Provider<ProjectDetailsBtnAdapter> mProjectDetailsBtnAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider = mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider;
        this.mProjectDetailsBtnAdapterProvider = mProjectDetailsBtnAdapterProvider;
    }

    /**
     * This only wraps the providers and does not call them, so nothing is built until
     * injectMembers runs.
     */
    public static MembersInjector<ProjectDetailsPlanActivity> create(Provider<ProjectDetailsPlanPresenter> mPresenterProvider,
                                                                     Provider<ProjectDetailsPlanAdapter> mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider,
                                                                     Provider<ProjectDetailsBtnAdapter> mProjectDetailsBtnAdapterProvider) {
        return new ProjectDetailsPlanActivity_MembersInjector(mPresenterProvider, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider, mProjectDetailsBtnAdapterProvider);
    }

    @Override
    public void injectMembers(ProjectDetailsPlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // get() is called once for each of the two fields. The addition and original adapters are
        // therefore separate objects, unless the provider returns a cached one.
        injectMProjectAdditionPlanAdapter(instance, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider.get());
        injectMProjectOriginalPlanAdapter(instance, mProjectAdditionPlanAdapterAndMProjectOriginalPlanAdapterProvider.get());
        injectMProjectDetailsBtnAdapter(instance, mProjectDetailsBtnAdapterProvider.get());
    }

    /**
     * These public static setters let other generated code assign one field without an injector
     * instance.
     */
    public static void injectMProjectAdditionPlanAdapter(ProjectDetailsPlanActivity instance,
                                                         ProjectDetailsPlanAdapter mProjectAdditionPlanAdapter) {
        instance.mProjectAdditionPlanAdapter = mProjectAdditionPlanAdapter;
    }

    public static void injectMProjectOriginalPlanAdapter(ProjectDetailsPlanActivity instance,
                                                         ProjectDetailsPlanAdapter mProjectOriginalPlanAdapter) {
        instance.mProjectOriginalPlanAdapter = mProjectOriginalPlanAdapter;
    }

    public static void injectMProjectDetailsBtnAdapter(ProjectDetailsPlanActivity instance,
                                                       ProjectDetailsBtnAdapter mProjectDetailsBtnAdapter) {
        instance.mProjectDetailsBtnAdapter = mProjectDetailsBtnAdapter;
    }
}
