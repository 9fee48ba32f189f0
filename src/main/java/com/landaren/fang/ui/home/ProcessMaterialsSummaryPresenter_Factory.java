/*
 * Dagger factory for the presenter. create returns one shared factory, and get, provideInstance
 * and newProcessMaterialsSummaryPresenter each build a new presenter on every call, since its
 * constructor takes no arguments.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProcessMaterialsSummaryPresenter_Factory implements Factory<ProcessMaterialsSummaryPresenter> {
  private static final ProcessMaterialsSummaryPresenter_Factory INSTANCE = new ProcessMaterialsSummaryPresenter_Factory();

  @Override
  public ProcessMaterialsSummaryPresenter get() {
    return provideInstance();
  }

  public static ProcessMaterialsSummaryPresenter provideInstance() {
    return new ProcessMaterialsSummaryPresenter();
  }

  public static ProcessMaterialsSummaryPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProcessMaterialsSummaryPresenter newProcessMaterialsSummaryPresenter() {
    return new ProcessMaterialsSummaryPresenter();
  }
}
