/*
 * Dagger factory for the presenter: one shared factory instance whose get, like both static
 * helpers, builds a new presenter on every call.
 */
package com.landaren.fang.ui.agenda;

import dagger.internal.Factory;

public final class AgendaPresenter_Factory implements Factory<AgendaPresenter> {
  private static final AgendaPresenter_Factory INSTANCE = new AgendaPresenter_Factory();

  @Override
  public AgendaPresenter get() {
    return provideInstance();
  }

  public static AgendaPresenter provideInstance() {
    return new AgendaPresenter();
  }

  public static AgendaPresenter_Factory create() {
    return INSTANCE;
  }

  public static AgendaPresenter newAgendaPresenter() {
    return new AgendaPresenter();
  }
}
