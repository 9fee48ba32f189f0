/*
 * Creates ProcessMaterialsEditlistPresenter instances for Dagger. create always returns the same
 * factory instance, which holds no state, while get, provideInstance and
 * newProcessMaterialsEditlistPresenter each build a new presenter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProcessMaterialsEditlistPresenter_Factory implements Factory<ProcessMaterialsEditlistPresenter> {
  private static final ProcessMaterialsEditlistPresenter_Factory INSTANCE = new ProcessMaterialsEditlistPresenter_Factory();

  @Override
  public ProcessMaterialsEditlistPresenter get() {
    return provideInstance();
  }

  public static ProcessMaterialsEditlistPresenter provideInstance() {
    return new ProcessMaterialsEditlistPresenter();
  }

  public static ProcessMaterialsEditlistPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProcessMaterialsEditlistPresenter newProcessMaterialsEditlistPresenter() {
    return new ProcessMaterialsEditlistPresenter();
  }
}
