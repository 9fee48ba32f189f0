/*
 * Supplies DisCountPresenter for dependency injection. get, provideInstance and
 * newDisCountPresenter each build a new presenter, and create returns the shared factory.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class DisCountPresenter_Factory implements Factory<DisCountPresenter> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final DisCountPresenter_Factory INSTANCE = new DisCountPresenter_Factory();

  @Override
  public DisCountPresenter get() {
    return provideInstance();
  }

  public static DisCountPresenter provideInstance() {
    return new DisCountPresenter();
  }

  public static DisCountPresenter_Factory create() {
    return INSTANCE;
  }

  public static DisCountPresenter newDisCountPresenter() {
    return new DisCountPresenter();
  }
}
