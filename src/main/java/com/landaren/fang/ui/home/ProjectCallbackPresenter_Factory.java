/*
 * Supplies ProjectCallbackPresenter instances for injection. create returns one shared factory,
 * yet get, provideInstance and newProjectCallbackPresenter each build a new presenter with the
 * no-argument constructor.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectCallbackPresenter_Factory implements Factory<ProjectCallbackPresenter> {
  private static final ProjectCallbackPresenter_Factory INSTANCE = new ProjectCallbackPresenter_Factory();

  @Override
  public ProjectCallbackPresenter get() {
    return provideInstance();
  }

  public static ProjectCallbackPresenter provideInstance() {
    return new ProjectCallbackPresenter();
  }

  public static ProjectCallbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProjectCallbackPresenter newProjectCallbackPresenter() {
    return new ProjectCallbackPresenter();
  }
}
