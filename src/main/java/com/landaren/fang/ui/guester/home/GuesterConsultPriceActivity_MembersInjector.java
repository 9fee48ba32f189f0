/*
 * Injects a GuesterConsultPriceActivity with a presenter and a VideoPicsFileAdapter, each taken
 * from its own provider. The presenter goes through BaseActivity_MembersInjector.injectMPresenter;
 * the adapter goes through the static setter here. The constructor and create only keep the
 * providers, so no value is fetched before injectMembers.
 */
package com.landaren.fang.ui.guester.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.presenter.GuesterConsultPricePresenter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterConsultPriceActivity_MembersInjector implements MembersInjector<GuesterConsultPriceActivity> {
  private final Provider<GuesterConsultPricePresenter> mPresenterProvider;

  private final Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider;

  public GuesterConsultPriceActivity_MembersInjector(
      Provider<GuesterConsultPricePresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoPicsFileAdapterProvider = mVideoPicsFileAdapterProvider;
  }

  public static MembersInjector<GuesterConsultPriceActivity> create(
      Provider<GuesterConsultPricePresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    return new GuesterConsultPriceActivity_MembersInjector(mPresenterProvider, mVideoPicsFileAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterConsultPriceActivity instance) {
    // The presenter is injected before the adapter; each provider's get is called once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoPicsFileAdapter(instance, mVideoPicsFileAdapterProvider.get());
  }

  /**
   * Assigns the adapter directly to the activity's mVideoPicsFileAdapter field, which must stay
   * non-private for this assignment to compile.
   */
  public static void injectMVideoPicsFileAdapter(GuesterConsultPriceActivity instance,
      VideoPicsFileAdapter mVideoPicsFileAdapter) {
    instance.mVideoPicsFileAdapter = mVideoPicsFileAdapter;
  }
}
