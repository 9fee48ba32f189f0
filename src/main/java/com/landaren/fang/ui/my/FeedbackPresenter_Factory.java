/*
 * Supplies FeedbackPresenter instances for dependency injection. The factory holds no state, so
 * one shared INSTANCE serves every caller, while get and both static methods build a new presenter
 * on each call.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private static final FeedbackPresenter_Factory INSTANCE = new FeedbackPresenter_Factory();

  @Override
  public FeedbackPresenter get() {
    return provideInstance();
  }

  public static FeedbackPresenter provideInstance() {
    return new FeedbackPresenter();
  }

  public static FeedbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static FeedbackPresenter newFeedbackPresenter() {
    return new FeedbackPresenter();
  }
}
