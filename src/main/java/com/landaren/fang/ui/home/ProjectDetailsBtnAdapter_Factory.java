/*
 * Supplies ProjectDetailsBtnAdapter instances to Dagger through one shared factory object, which
 * create() returns.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectDetailsBtnAdapter_Factory implements Factory<ProjectDetailsBtnAdapter> {
  private static final ProjectDetailsBtnAdapter_Factory INSTANCE = new ProjectDetailsBtnAdapter_Factory();

  @Override
  public ProjectDetailsBtnAdapter get() {
    return provideInstance();
  }

  /**
   * Builds a new adapter on every call, so get() never reuses an instance; the adapter needs no
   * dependencies.
   */
  public static ProjectDetailsBtnAdapter provideInstance() {
    return new ProjectDetailsBtnAdapter();
  }

  public static ProjectDetailsBtnAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsBtnAdapter newProjectDetailsBtnAdapter() {
    return new ProjectDetailsBtnAdapter();
  }
}
