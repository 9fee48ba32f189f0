/*
 * Dagger member injector for Guester2DMapActivity. It holds two providers, and on each
 * injectMembers call it asks both for a value and writes them into the activity. The presenter
 * goes in through the base activity's static injector and the adapter through this class's own
 * static method.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterAddressAdapter;
import com.landaren.fang.ui.guester.home.presenter.Guester2DMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Guester2DMapActivity's injected fields: the presenter through the base activity's injector,
 * then mGuesterAddressAdapter.
 */
public final class Guester2DMapActivity_MembersInjector implements MembersInjector<Guester2DMapActivity> {
  /**
   * Read once per injectMembers call. Whether each read yields a new presenter depends on the
   * provider handed to create.
   */
  private final Provider<Guester2DMapPresenter> mPresenterProvider;

  private final Provider<GuesterAddressAdapter> mGuesterAddressAdapterProvider;

  public Guester2DMapActivity_MembersInjector(
      Provider<Guester2DMapPresenter> mPresenterProvider,
      Provider<GuesterAddressAdapter> mGuesterAddressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterAddressAdapterProvider = mGuesterAddressAdapterProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers never need to call the
   * constructor themselves.
   */
  public static MembersInjector<Guester2DMapActivity> create(
      Provider<Guester2DMapPresenter> mPresenterProvider,
      Provider<GuesterAddressAdapter> mGuesterAddressAdapterProvider) {
    return new Guester2DMapActivity_MembersInjector(mPresenterProvider, mGuesterAddressAdapterProvider);
  }

  @Override
  public void injectMembers(Guester2DMapActivity instance) {
    // Fills the base-class presenter field first, then this activity's own adapter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterAddressAdapter(instance, mGuesterAddressAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mGuesterAddressAdapter must stay visible within the package.
   */
  public static void injectMGuesterAddressAdapter(Guester2DMapActivity instance, GuesterAddressAdapter mGuesterAddressAdapter) {
    instance.mGuesterAddressAdapter = mGuesterAddressAdapter;
  }
}
