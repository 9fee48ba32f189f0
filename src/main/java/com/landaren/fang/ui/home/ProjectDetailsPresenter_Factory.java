package com.landaren.fang.ui.home;

import dagger.internal.Factory;

/**
 * Dagger factory. ProjectDetailsPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class ProjectDetailsPresenter_Factory implements Factory<ProjectDetailsPresenter> {
  private static final ProjectDetailsPresenter_Factory INSTANCE =
      new ProjectDetailsPresenter_Factory();

  @Override
  public ProjectDetailsPresenter get() {
    return provideInstance();
  }

  public static ProjectDetailsPresenter provideInstance() {
    return new ProjectDetailsPresenter();
  }

  public static ProjectDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsPresenter newProjectDetailsPresenter() {
    return new ProjectDetailsPresenter();
  }
}
