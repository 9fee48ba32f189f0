/*
 * Dagger factory for the presenter. create() hands out one shared factory object, while get(),
 * provideInstance() and newProjectDetailsLogPresenter() each construct a fresh presenter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectDetailsLogPresenter_Factory implements Factory<ProjectDetailsLogPresenter> {
    private static final ProjectDetailsLogPresenter_Factory INSTANCE = new ProjectDetailsLogPresenter_Factory();

    @Override
    public ProjectDetailsLogPresenter get() {
        return provideInstance();
    }

    public static ProjectDetailsLogPresenter provideInstance() {
        return new ProjectDetailsLogPresenter();
    }

    public static ProjectDetailsLogPresenter_Factory create() {
        return INSTANCE;
    }

    public static ProjectDetailsLogPresenter newProjectDetailsLogPresenter() {
        return new ProjectDetailsLogPresenter();
    }
}
