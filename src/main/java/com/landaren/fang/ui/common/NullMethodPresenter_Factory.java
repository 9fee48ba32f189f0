/*
 * Supplies NullMethodPresenter to Dagger through one shared, stateless factory. Every path through
 * get, provideInstance or newNullMethodPresenter builds a fresh presenter.
 */
package com.landaren.fang.ui.common;

import dagger.internal.Factory;

public final class NullMethodPresenter_Factory implements Factory<NullMethodPresenter> {
  private static final NullMethodPresenter_Factory INSTANCE = new NullMethodPresenter_Factory();

  @Override
  public NullMethodPresenter get() {
    return provideInstance();
  }

  public static NullMethodPresenter provideInstance() {
    return new NullMethodPresenter();
  }

  /**
   * The same INSTANCE is returned each time, since the factory holds no state.
   */
  public static NullMethodPresenter_Factory create() {
    return INSTANCE;
  }

  public static NullMethodPresenter newNullMethodPresenter() {
    return new NullMethodPresenter();
  }
}
