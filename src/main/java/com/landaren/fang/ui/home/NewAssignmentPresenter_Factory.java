/*
 * Supplies NewAssignmentPresenter for injection. There is one shared factory instance, while get,
 * provideInstance and newNewAssignmentPresenter each build a new presenter per call.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class NewAssignmentPresenter_Factory implements Factory<NewAssignmentPresenter> {
  private static final NewAssignmentPresenter_Factory INSTANCE = new NewAssignmentPresenter_Factory();

  @Override
  public NewAssignmentPresenter get() {
    return provideInstance();
  }

  public static NewAssignmentPresenter provideInstance() {
    return new NewAssignmentPresenter();
  }

  public static NewAssignmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewAssignmentPresenter newNewAssignmentPresenter() {
    return new NewAssignmentPresenter();
  }
}
