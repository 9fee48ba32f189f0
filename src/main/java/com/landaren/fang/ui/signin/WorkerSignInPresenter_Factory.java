/*
 * Dagger factory for the sign-in presenter. It keeps no state: create() returns one shared
 * instance, and get() or either static method builds a new presenter each time.
 */
package com.landaren.fang.ui.signin;

import dagger.internal.Factory;

public final class WorkerSignInPresenter_Factory implements Factory<WorkerSignInPresenter> {
  private static final WorkerSignInPresenter_Factory INSTANCE = new WorkerSignInPresenter_Factory();

  @Override
  public WorkerSignInPresenter get() {
    return provideInstance();
  }

  public static WorkerSignInPresenter provideInstance() {
    return new WorkerSignInPresenter();
  }

  public static WorkerSignInPresenter_Factory create() {
    return INSTANCE;
  }

  public static WorkerSignInPresenter newWorkerSignInPresenter() {
    return new WorkerSignInPresenter();
  }
}
