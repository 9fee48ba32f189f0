/*
 * Dagger factory for UploadPlanPresenter. create always returns the same shared factory instance,
 * while get, provideInstance and newUploadPlanPresenter each build a new presenter on every call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class UploadPlanPresenter_Factory implements Factory<UploadPlanPresenter> {
  private static final UploadPlanPresenter_Factory INSTANCE = new UploadPlanPresenter_Factory();

  @Override
  public UploadPlanPresenter get() {
    return provideInstance();
  }

  public static UploadPlanPresenter provideInstance() {
    return new UploadPlanPresenter();
  }

  public static UploadPlanPresenter_Factory create() {
    return INSTANCE;
  }

  public static UploadPlanPresenter newUploadPlanPresenter() {
    return new UploadPlanPresenter();
  }
}
