/*
 * Fills GuesterContractListAdapter's injected field after construction: injectMembers pulls one
 * GuesterContractAdapter from the provider and assigns it through the static helper, which the
 * factory also calls directly. The assignment compiles only because the field is package-private
 * and this class shares its package.
 */
package com.landaren.fang.ui.guester.my.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterContractListAdapter_MembersInjector implements MembersInjector<GuesterContractListAdapter> {
  private final Provider<GuesterContractAdapter> guesterContractAdapterProvider;

  public GuesterContractListAdapter_MembersInjector(
      Provider<GuesterContractAdapter> guesterContractAdapterProvider) {
    this.guesterContractAdapterProvider = guesterContractAdapterProvider;
  }

  public static MembersInjector<GuesterContractListAdapter> create(
      Provider<GuesterContractAdapter> guesterContractAdapterProvider) {
    return new GuesterContractListAdapter_MembersInjector(guesterContractAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterContractListAdapter instance) {
    injectGuesterContractAdapter(instance, guesterContractAdapterProvider.get());
  }

  public static void injectGuesterContractAdapter(GuesterContractListAdapter instance,
      GuesterContractAdapter guesterContractAdapter) {
    // Overwrites any adapter already held, so injecting twice replaces the earlier instance.
    instance.guesterContractAdapter = guesterContractAdapter;
  }
}
