package com.landaren.fang.ui.home;

import dagger.internal.Factory;

/**
 * Dagger factory. AddressInfoPresenter has no constructor dependencies, so one shared factory
 * serves and every get() builds a new presenter.
 */
public final class AddressInfoPresenter_Factory implements Factory<AddressInfoPresenter> {
  private static final AddressInfoPresenter_Factory INSTANCE = new AddressInfoPresenter_Factory();

  @Override
  public AddressInfoPresenter get() {
    return provideInstance();
  }

  public static AddressInfoPresenter provideInstance() {
    return new AddressInfoPresenter();
  }

  public static AddressInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddressInfoPresenter newAddressInfoPresenter() {
    return new AddressInfoPresenter();
  }
}
