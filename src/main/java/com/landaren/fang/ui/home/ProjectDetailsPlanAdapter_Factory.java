/*
 * Supplies plan adapters for injection. get, provideInstance and newProjectDetailsPlanAdapter
 * build a new adapter on every call, while create always returns the same single factory object.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectDetailsPlanAdapter_Factory implements Factory<ProjectDetailsPlanAdapter> {
  private static final ProjectDetailsPlanAdapter_Factory INSTANCE = new ProjectDetailsPlanAdapter_Factory();

  @Override
  public ProjectDetailsPlanAdapter get() {
    return provideInstance();
  }

  public static ProjectDetailsPlanAdapter provideInstance() {
    return new ProjectDetailsPlanAdapter();
  }

  public static ProjectDetailsPlanAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsPlanAdapter newProjectDetailsPlanAdapter() {
    return new ProjectDetailsPlanAdapter();
  }
}
