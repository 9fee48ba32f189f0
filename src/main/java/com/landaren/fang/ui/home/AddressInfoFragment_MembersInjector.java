/*
 * Takes providers for the presenter and mVideoPicsFileAdapter. On each injectMembers call it asks
 * each provider for an instance, passes the presenter to the base fragment's injector and writes
 * the adapter straight into the fragment.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AddressInfoFragment's injected fields: the presenter through the base fragment's injector,
 * then mVideoPicsFileAdapter.
 */
public final class AddressInfoFragment_MembersInjector implements MembersInjector<AddressInfoFragment> {
  /**
   * Stored rather than resolved at construction, so nothing is obtained until a fragment is
   * injected.
   */
  private final Provider<AddressInfoPresenter> mPresenterProvider;

  private final Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider;

  public AddressInfoFragment_MembersInjector(
      Provider<AddressInfoPresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoPicsFileAdapterProvider = mVideoPicsFileAdapterProvider;
  }

  public static MembersInjector<AddressInfoFragment> create(
      Provider<AddressInfoPresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    // Forwards both providers unchanged to the constructor, in presenter-then-adapter order.
    return new AddressInfoFragment_MembersInjector(mPresenterProvider, mVideoPicsFileAdapterProvider);
  }

  @Override
  public void injectMembers(AddressInfoFragment instance) {
    // Presenter first, then the adapter; each get() happens once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoPicsFileAdapter(instance, mVideoPicsFileAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mVideoPicsFileAdapter must stay visible within the package.
   */
  public static void injectMVideoPicsFileAdapter(AddressInfoFragment instance, VideoPicsFileAdapter mVideoPicsFileAdapter) {
    instance.mVideoPicsFileAdapter = mVideoPicsFileAdapter;
  }
}
