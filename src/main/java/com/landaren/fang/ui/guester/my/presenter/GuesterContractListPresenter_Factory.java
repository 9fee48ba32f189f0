/*
 * Dagger factory for the contract-list presenter, whose constructor takes no arguments. get and
 * provideInstance build a new presenter on every call, create hands out one shared factory
 * instance, and newGuesterContractListPresenter constructs a presenter directly.
 */
package com.landaren.fang.ui.guester.my.presenter;

import dagger.internal.Factory;

public final class GuesterContractListPresenter_Factory implements Factory<GuesterContractListPresenter> {
  private static final GuesterContractListPresenter_Factory INSTANCE = new GuesterContractListPresenter_Factory();

  @Override
  public GuesterContractListPresenter get() {
    return provideInstance();
  }

  public static GuesterContractListPresenter provideInstance() {
    return new GuesterContractListPresenter();
  }

  public static GuesterContractListPresenter_Factory create() {
    return INSTANCE;
  }

  public static GuesterContractListPresenter newGuesterContractListPresenter() {
    return new GuesterContractListPresenter();
  }
}
