/*
 * Supplies WorkerLeaderAdapter instances. create returns one shared factory, while get,
 * provideInstance and newWorkerLeaderAdapter each build a new adapter on every call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class WorkerLeaderAdapter_Factory implements Factory<WorkerLeaderAdapter> {
  private static final WorkerLeaderAdapter_Factory INSTANCE = new WorkerLeaderAdapter_Factory();

  @Override
  public WorkerLeaderAdapter get() {
    return provideInstance();
  }

  public static WorkerLeaderAdapter provideInstance() {
    return new WorkerLeaderAdapter();
  }

  public static WorkerLeaderAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkerLeaderAdapter newWorkerLeaderAdapter() {
    return new WorkerLeaderAdapter();
  }
}
