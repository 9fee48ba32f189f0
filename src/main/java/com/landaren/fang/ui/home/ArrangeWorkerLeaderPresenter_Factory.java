/*
 * Supplies ArrangeWorkerLeaderPresenter for dependency injection. get, provideInstance and
 * newArrangeWorkerLeaderPresenter each build a new presenter, and create returns the shared
 * factory.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ArrangeWorkerLeaderPresenter_Factory implements Factory<ArrangeWorkerLeaderPresenter> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final ArrangeWorkerLeaderPresenter_Factory INSTANCE = new ArrangeWorkerLeaderPresenter_Factory();

  @Override
  public ArrangeWorkerLeaderPresenter get() {
    return provideInstance();
  }

  public static ArrangeWorkerLeaderPresenter provideInstance() {
    return new ArrangeWorkerLeaderPresenter();
  }

  public static ArrangeWorkerLeaderPresenter_Factory create() {
    return INSTANCE;
  }

  public static ArrangeWorkerLeaderPresenter newArrangeWorkerLeaderPresenter() {
    return new ArrangeWorkerLeaderPresenter();
  }
}
