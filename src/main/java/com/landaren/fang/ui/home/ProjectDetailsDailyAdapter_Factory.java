/*
 * Gives Dagger ProjectDetailsDailyAdapter instances from one static factory, which create()
 * returns. Both get() and newProjectDetailsDailyAdapter() construct a fresh adapter with no
 * arguments each time.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class ProjectDetailsDailyAdapter_Factory implements Factory<ProjectDetailsDailyAdapter> {
  private static final ProjectDetailsDailyAdapter_Factory INSTANCE = new ProjectDetailsDailyAdapter_Factory();

  @Override
  public ProjectDetailsDailyAdapter get() {
    return provideInstance();
  }

  public static ProjectDetailsDailyAdapter provideInstance() {
    return new ProjectDetailsDailyAdapter();
  }

  public static ProjectDetailsDailyAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsDailyAdapter newProjectDetailsDailyAdapter() {
    return new ProjectDetailsDailyAdapter();
  }
}
