/*
 * Fills the Dagger-injected fields of GuesterMaintainPlanActivity: the presenter through
 * BaseActivity's injector, and the two plan adapters directly. Both adapter fields come from one
 * adapter provider, with one get() call each.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterMaintainPlanAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterMaintainPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link GuesterMaintainPlanActivity}.
 *
 */
public final class GuesterMaintainPlanActivity_MembersInjector implements MembersInjector<GuesterMaintainPlanActivity> {
  private final Provider<GuesterMaintainPlanPresenter> mPresenterProvider;

  private final Provider<GuesterMaintainPlanAdapter> adapterProvider;

  public GuesterMaintainPlanActivity_MembersInjector(
      Provider<GuesterMaintainPlanPresenter> mPresenterProvider,
      Provider<GuesterMaintainPlanAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GuesterMaintainPlanActivity> create(
      Provider<GuesterMaintainPlanPresenter> mPresenterProvider,
      Provider<GuesterMaintainPlanAdapter> adapterProvider) {
    return new GuesterMaintainPlanActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GuesterMaintainPlanActivity instance) {
    // The presenter field belongs to BaseActivity, so setting it is delegated to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each adapter field gets its own get() result. Whether the two fields hold the same instance
    // depends on the provider's scope.
    injectMGuesterMaintainPlanAdapter(instance, adapterProvider.get());
    injectMGuesterMaintainPlanAdditionAdapter(instance, adapterProvider.get());
  }

  /**
   * Static setters allow each field to be injected without an injector instance.
   */
  public static void injectMGuesterMaintainPlanAdapter(GuesterMaintainPlanActivity instance,
      GuesterMaintainPlanAdapter mGuesterMaintainPlanAdapter) {
    instance.mGuesterMaintainPlanAdapter = mGuesterMaintainPlanAdapter;
  }

  public static void injectMGuesterMaintainPlanAdditionAdapter(
      GuesterMaintainPlanActivity instance,
      GuesterMaintainPlanAdapter mGuesterMaintainPlanAdditionAdapter) {
    instance.mGuesterMaintainPlanAdditionAdapter = mGuesterMaintainPlanAdditionAdapter;
  }
}
