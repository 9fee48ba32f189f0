/*
 * Injects a GuesterClassicCaseActivity with two values, each drawn from its own provider: the
 * presenter and the list adapter. The presenter goes through BaseActivity_MembersInjector; the
 * adapter goes through a local static setter. The constructor and create only store the providers;
 * values are fetched when injectMembers runs.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterClassicCaseAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterClassicCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterClassicCaseActivity_MembersInjector implements MembersInjector<GuesterClassicCaseActivity> {
  private final Provider<GuesterClassicCasePresenter> mPresenterProvider;

  private final Provider<GuesterClassicCaseAdapter> mGuesterClassicCaseAdapterProvider;

  public GuesterClassicCaseActivity_MembersInjector(
      Provider<GuesterClassicCasePresenter> mPresenterProvider,
      Provider<GuesterClassicCaseAdapter> mGuesterClassicCaseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuesterClassicCaseAdapterProvider = mGuesterClassicCaseAdapterProvider;
  }

  public static MembersInjector<GuesterClassicCaseActivity> create(
      Provider<GuesterClassicCasePresenter> mPresenterProvider,
      Provider<GuesterClassicCaseAdapter> mGuesterClassicCaseAdapterProvider) {
    return new GuesterClassicCaseActivity_MembersInjector(mPresenterProvider, mGuesterClassicCaseAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterClassicCaseActivity instance) {
    // The presenter is set first, then the adapter; each provider is asked once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuesterClassicCaseAdapter(instance, mGuesterClassicCaseAdapterProvider.get());
  }

  /**
   * Static so other injectors can assign this field directly; it writes the adapter straight into
   * the activity's package-visible field.
   */
  public static void injectMGuesterClassicCaseAdapter(GuesterClassicCaseActivity instance,
      GuesterClassicCaseAdapter mGuesterClassicCaseAdapter) {
    instance.mGuesterClassicCaseAdapter = mGuesterClassicCaseAdapter;
  }
}
