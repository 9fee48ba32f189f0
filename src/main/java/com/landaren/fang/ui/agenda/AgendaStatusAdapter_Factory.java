/*
 * Supplies AgendaStatusAdapter to Dagger through one shared, stateless factory. get,
 * provideInstance and newAgendaStatusAdapter each build a fresh adapter with its no-argument
 * constructor.
 */
package com.landaren.fang.ui.agenda;

import dagger.internal.Factory;

public final class AgendaStatusAdapter_Factory implements Factory<AgendaStatusAdapter> {
  private static final AgendaStatusAdapter_Factory INSTANCE = new AgendaStatusAdapter_Factory();

  @Override
  public AgendaStatusAdapter get() {
    return provideInstance();
  }

  public static AgendaStatusAdapter provideInstance() {
    return new AgendaStatusAdapter();
  }

  /**
   * Hands out the same INSTANCE on every call, because the factory keeps no per-use state.
   */
  public static AgendaStatusAdapter_Factory create() {
    return INSTANCE;
  }

  public static AgendaStatusAdapter newAgendaStatusAdapter() {
    return new AgendaStatusAdapter();
  }
}
