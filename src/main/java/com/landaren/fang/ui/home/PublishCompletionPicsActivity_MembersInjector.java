/*
 * Holds one Dagger provider per injected field of PublishCompletionPicsActivity. On each
 * injectMembers call, it takes a value from each provider and stores it in the activity.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PublishCompletionPicsActivity's injected fields: the presenter through the base activity's
 * injector, then mVideoPicsFileAdapter.
 */
public final class PublishCompletionPicsActivity_MembersInjector implements MembersInjector<PublishCompletionPicsActivity> {
  /**
   * Each get() on a provider can yield a new presenter, depending on how the binding is scoped.
   */
  private final Provider<PublishCompletionPicsPresenter> mPresenterProvider;

  private final Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider;

  public PublishCompletionPicsActivity_MembersInjector(
      Provider<PublishCompletionPicsPresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVideoPicsFileAdapterProvider = mVideoPicsFileAdapterProvider;
  }

  public static MembersInjector<PublishCompletionPicsActivity> create(
      Provider<PublishCompletionPicsPresenter> mPresenterProvider,
      Provider<VideoPicsFileAdapter> mVideoPicsFileAdapterProvider) {
    return new PublishCompletionPicsActivity_MembersInjector(mPresenterProvider, mVideoPicsFileAdapterProvider);
  }

  /**
   * The presenter is injected first and the adapter second. Calling this again asks the providers
   * again, so both fields may be replaced.
   */
  @Override
  public void injectMembers(PublishCompletionPicsActivity instance) {
    // The presenter field is set through the base activity's injector rather than written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMVideoPicsFileAdapter(instance, mVideoPicsFileAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mVideoPicsFileAdapter must stay visible within the package.
   */
  public static void injectMVideoPicsFileAdapter(PublishCompletionPicsActivity instance, VideoPicsFileAdapter mVideoPicsFileAdapter) {
    instance.mVideoPicsFileAdapter = mVideoPicsFileAdapter;
  }
}
