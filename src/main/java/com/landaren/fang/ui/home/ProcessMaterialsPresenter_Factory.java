/*
 * Creates ProcessMaterialsPresenter instances for Dagger. create returns one shared, stateless
 * factory, and get, provideInstance and newProcessMaterialsPresenter each build a new presenter
 * with the no-argument constructor.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProcessMaterialsPresenter_Factory implements Factory<ProcessMaterialsPresenter> {
  private static final ProcessMaterialsPresenter_Factory INSTANCE = new ProcessMaterialsPresenter_Factory();

  @Override
  public ProcessMaterialsPresenter get() {
    return provideInstance();
  }

  public static ProcessMaterialsPresenter provideInstance() {
    return new ProcessMaterialsPresenter();
  }

  public static ProcessMaterialsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProcessMaterialsPresenter newProcessMaterialsPresenter() {
    return new ProcessMaterialsPresenter();
  }
}
