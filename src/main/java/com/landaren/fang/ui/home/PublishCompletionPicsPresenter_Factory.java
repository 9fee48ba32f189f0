package com.landaren.fang.ui.home;

import dagger.internal.Factory;

/**
 * Dagger factory. PublishCompletionPicsPresenter has no constructor dependencies, so one shared
 * factory serves and every get() builds a new presenter.
 */
public final class PublishCompletionPicsPresenter_Factory implements Factory<PublishCompletionPicsPresenter> {
  private static final PublishCompletionPicsPresenter_Factory INSTANCE =
      new PublishCompletionPicsPresenter_Factory();

  @Override
  public PublishCompletionPicsPresenter get() {
    return provideInstance();
  }

  public static PublishCompletionPicsPresenter provideInstance() {
    return new PublishCompletionPicsPresenter();
  }

  public static PublishCompletionPicsPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishCompletionPicsPresenter newPublishCompletionPicsPresenter() {
    return new PublishCompletionPicsPresenter();
  }
}
