/*
 * Dagger factory for ProtocolPresenter. create returns one shared factory instance. get,
 * provideInstance and newProtocolPresenter each build a new presenter, because the presenter has
 * no dependencies.
 */
package com.landaren.fang.ui.pub;

import dagger.internal.Factory;

public final class ProtocolPresenter_Factory implements Factory<ProtocolPresenter> {
  private static final ProtocolPresenter_Factory INSTANCE = new ProtocolPresenter_Factory();

  @Override
  public ProtocolPresenter get() {
    return provideInstance();
  }

  public static ProtocolPresenter provideInstance() {
    return new ProtocolPresenter();
  }

  public static ProtocolPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProtocolPresenter newProtocolPresenter() {
    return new ProtocolPresenter();
  }
}
