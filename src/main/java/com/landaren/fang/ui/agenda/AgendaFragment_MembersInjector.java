/*
 * Dagger members injector that fills the fragment's presenter and two adapters from providers.
 * injectMembers takes one instance from each provider per call and writes it into the field: the
 * presenter through the base fragment's injector, and the adapters directly into their
 * package-visible fields. The constructor and create only store the providers.
 */
package com.landaren.fang.ui.agenda;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  private final Provider<AgendaPresenter> mPresenterProvider;

  private final Provider<AgendaStatusAdapter> mAgendaStatusAdapterProvider;

  private final Provider<AgendaListAdapter> mAgendaListAdapterProvider;

  public AgendaFragment_MembersInjector(
      Provider<AgendaPresenter> mPresenterProvider,
      Provider<AgendaStatusAdapter> mAgendaStatusAdapterProvider,
      Provider<AgendaListAdapter> mAgendaListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAgendaStatusAdapterProvider = mAgendaStatusAdapterProvider;
    this.mAgendaListAdapterProvider = mAgendaListAdapterProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<AgendaPresenter> mPresenterProvider,
      Provider<AgendaStatusAdapter> mAgendaStatusAdapterProvider,
      Provider<AgendaListAdapter> mAgendaListAdapterProvider) {
    return new AgendaFragment_MembersInjector(
        mPresenterProvider, mAgendaStatusAdapterProvider, mAgendaListAdapterProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    // Order is presenter, then status adapter, then list adapter; whether get returns a fresh or a
    // shared instance depends on each provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAgendaStatusAdapter(instance, mAgendaStatusAdapterProvider.get());
    injectMAgendaListAdapter(instance, mAgendaListAdapterProvider.get());
  }

  /**
   * Each static helper writes one field and needs no injector instance.
   */
  public static void injectMAgendaStatusAdapter(
      AgendaFragment instance, AgendaStatusAdapter mAgendaStatusAdapter) {
    instance.mAgendaStatusAdapter = mAgendaStatusAdapter;
  }

  public static void injectMAgendaListAdapter(
      AgendaFragment instance, AgendaListAdapter mAgendaListAdapter) {
    instance.mAgendaListAdapter = mAgendaListAdapter;
  }
}
