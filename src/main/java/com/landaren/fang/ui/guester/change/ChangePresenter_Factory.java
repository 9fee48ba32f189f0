/*
 * Supplies ChangePresenter to Dagger through one shared, stateless factory. Each of get,
 * provideInstance and newChangePresenter builds a fresh presenter.
 */
package com.landaren.fang.ui.guester.change;

import dagger.internal.Factory;

public final class ChangePresenter_Factory implements Factory<ChangePresenter> {
  private static final ChangePresenter_Factory INSTANCE = new ChangePresenter_Factory();

  @Override
  public ChangePresenter get() {
    return provideInstance();
  }

  public static ChangePresenter provideInstance() {
    return new ChangePresenter();
  }

  /**
   * One INSTANCE serves every caller, since the factory keeps no state.
   */
  public static ChangePresenter_Factory create() {
    return INSTANCE;
  }

  public static ChangePresenter newChangePresenter() {
    return new ChangePresenter();
  }
}
