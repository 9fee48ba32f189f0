/*
 * Supplies plan presenters for injection. get, provideInstance and newProjectDetailsPlanPresenter
 * build a new presenter on every call, so each has its own load flags; create always returns the
 * same single factory object.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectDetailsPlanPresenter_Factory implements Factory<ProjectDetailsPlanPresenter> {
  private static final ProjectDetailsPlanPresenter_Factory INSTANCE = new ProjectDetailsPlanPresenter_Factory();

  @Override
  public ProjectDetailsPlanPresenter get() {
    return provideInstance();
  }

  public static ProjectDetailsPlanPresenter provideInstance() {
    return new ProjectDetailsPlanPresenter();
  }

  public static ProjectDetailsPlanPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsPlanPresenter newProjectDetailsPlanPresenter() {
    return new ProjectDetailsPlanPresenter();
  }
}
