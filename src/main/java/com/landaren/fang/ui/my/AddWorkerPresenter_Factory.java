package com.landaren.fang.ui.my;

import dagger.internal.Factory;

/**
 * Dagger factory. AddWorkerPresenter has no constructor dependencies, so one shared factory serves
 * and every get() builds a new presenter.
 */
public final class AddWorkerPresenter_Factory implements Factory<AddWorkerPresenter> {
  private static final AddWorkerPresenter_Factory INSTANCE = new AddWorkerPresenter_Factory();

  @Override
  public AddWorkerPresenter get() {
    return provideInstance();
  }

  public static AddWorkerPresenter provideInstance() {
    return new AddWorkerPresenter();
  }

  public static AddWorkerPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddWorkerPresenter newAddWorkerPresenter() {
    return new AddWorkerPresenter();
  }
}
