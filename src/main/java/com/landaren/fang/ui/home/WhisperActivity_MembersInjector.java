/*
 * Gives a WhisperActivity its WhisperPresenter by taking one from the provider on each
 * injectMembers call and setting it through BaseActivity_MembersInjector.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhisperActivity_MembersInjector implements MembersInjector<WhisperActivity> {
  private final Provider<WhisperPresenter> mPresenterProvider;

  public WhisperActivity_MembersInjector(Provider<WhisperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WhisperActivity> create(
      Provider<WhisperPresenter> mPresenterProvider) {
    return new WhisperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WhisperActivity instance) {
    // Only the presenter is injected here. The route extras and the views are filled elsewhere.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
