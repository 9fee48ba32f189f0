/*
 * Dagger factory for the list adapter: one shared factory instance whose get, like both static
 * helpers, builds a new adapter on every call.
 */
package com.landaren.fang.ui.agenda;

import dagger.internal.Factory;

public final class AgendaListAdapter_Factory implements Factory<AgendaListAdapter> {
  private static final AgendaListAdapter_Factory INSTANCE = new AgendaListAdapter_Factory();

  @Override
  public AgendaListAdapter get() {
    return provideInstance();
  }

  public static AgendaListAdapter provideInstance() {
    return new AgendaListAdapter();
  }

  public static AgendaListAdapter_Factory create() {
    return INSTANCE;
  }

  public static AgendaListAdapter newAgendaListAdapter() {
    return new AgendaListAdapter();
  }
}
