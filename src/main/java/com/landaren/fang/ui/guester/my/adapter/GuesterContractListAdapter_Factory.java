/*
 * Builds GuesterContractListAdapter for injection in two steps: first the no-argument constructor,
 * then field injection of its guesterContractAdapter from the supplied provider. Each get() runs
 * provideInstance and so asks the provider for another inner adapter every time.
 */
package com.landaren.fang.ui.guester.my.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuesterContractListAdapter_Factory implements Factory<GuesterContractListAdapter> {
  private final Provider<GuesterContractAdapter> guesterContractAdapterProvider;

  public GuesterContractListAdapter_Factory(
      Provider<GuesterContractAdapter> guesterContractAdapterProvider) {
    this.guesterContractAdapterProvider = guesterContractAdapterProvider;
  }

  @Override
  public GuesterContractListAdapter get() {
    return provideInstance(guesterContractAdapterProvider);
  }

  public static GuesterContractListAdapter provideInstance(
      Provider<GuesterContractAdapter> guesterContractAdapterProvider) {
    GuesterContractListAdapter instance = new GuesterContractListAdapter();
    GuesterContractListAdapter_MembersInjector.injectGuesterContractAdapter(instance, guesterContractAdapterProvider.get());
    return instance;
  }

  public static GuesterContractListAdapter_Factory create(
      Provider<GuesterContractAdapter> guesterContractAdapterProvider) {
    return new GuesterContractListAdapter_Factory(guesterContractAdapterProvider);
  }

  /**
   * Unlike provideInstance, this returns an adapter whose guesterContractAdapter field is left
   * unset.
   */
  public static GuesterContractListAdapter newGuesterContractListAdapter() {
    return new GuesterContractListAdapter();
  }
}
