package com.landaren.fang.ui.home;

import dagger.internal.Factory;

/**
 * Dagger factory. ProjectUploadPlanAdapter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new adapter.
 */
public final class ProjectUploadPlanAdapter_Factory implements Factory<ProjectUploadPlanAdapter> {
  private static final ProjectUploadPlanAdapter_Factory INSTANCE =
      new ProjectUploadPlanAdapter_Factory();

  @Override
  public ProjectUploadPlanAdapter get() {
    return provideInstance();
  }

  public static ProjectUploadPlanAdapter provideInstance() {
    return new ProjectUploadPlanAdapter();
  }

  public static ProjectUploadPlanAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProjectUploadPlanAdapter newProjectUploadPlanAdapter() {
    return new ProjectUploadPlanAdapter();
  }
}
