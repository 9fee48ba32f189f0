/*
 * Fills a GuesterHomeFragment's injected fields from three providers that are held from
 * construction. create wraps the constructor, and each injectMembers call asks every provider for
 * one instance, in a fixed order: presenter, vlog adapter, service adapter. The presenter goes
 * through BaseFragment_MembersInjector, while the two adapters are written by this class's own
 * static helpers.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseFragment_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterServiceProjectAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterWaterProofVlogAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterHomeFragment_MembersInjector implements MembersInjector<GuesterHomeFragment> {
  /**
   * Supplies the presenter, but this class never writes the presenter field itself; it hands the
   * instance to the base fragment's injector.
   */
  private final Provider<GuesterHomePresenter> mPresenterProvider;

  private final Provider<GuesterWaterProofVlogAdapter> mGuesterMaintainVlogAdapterProvider;

  private final Provider<GuesterServiceProjectAdapter> mGuesterServiceProjectAdapterProvider;

  public GuesterHomeFragment_MembersInjector(
      Provider<GuesterHomePresenter> mPresenterProvider,
      Provider<GuesterWaterProofVlogAdapter> mGuesterMaintainVlogAdapterProvider,
      Provider<GuesterServiceProjectAdapter> mGuesterServiceProjectAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterMaintainVlogAdapterProvider = mGuesterMaintainVlogAdapterProvider;
    this.mGuesterServiceProjectAdapterProvider = mGuesterServiceProjectAdapterProvider;
  }

  public static MembersInjector<GuesterHomeFragment> create(
      Provider<GuesterHomePresenter> mPresenterProvider,
      Provider<GuesterWaterProofVlogAdapter> mGuesterMaintainVlogAdapterProvider,
      Provider<GuesterServiceProjectAdapter> mGuesterServiceProjectAdapterProvider) {
    return new GuesterHomeFragment_MembersInjector(mPresenterProvider, mGuesterMaintainVlogAdapterProvider, mGuesterServiceProjectAdapterProvider);
  }

  /**
   * Calls get on each provider once per call, so injecting the same fragment twice asks for fresh
   * values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(GuesterHomeFragment instance) {
    // The presenter is written by BaseFragment_MembersInjector's static method rather than
    // assigned here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterMaintainVlogAdapter(instance, mGuesterMaintainVlogAdapterProvider.get());
    injectMGuesterServiceProjectAdapter(instance, mGuesterServiceProjectAdapterProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null adapter is stored as is; being
   * static and public, it can also be called without an injector instance.
   */
  public static void injectMGuesterMaintainVlogAdapter(GuesterHomeFragment instance,
      GuesterWaterProofVlogAdapter mGuesterMaintainVlogAdapter) {
    instance.mGuesterMaintainVlogAdapter = mGuesterMaintainVlogAdapter;
  }

  public static void injectMGuesterServiceProjectAdapter(GuesterHomeFragment instance,
      GuesterServiceProjectAdapter mGuesterServiceProjectAdapter) {
    instance.mGuesterServiceProjectAdapter = mGuesterServiceProjectAdapter;
  }
}
