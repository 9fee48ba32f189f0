/*
 * Sets a WhisperListActivity's presenter and list adapter from two providers. injectMembers
 * assigns the presenter through the base activity's injector first, then the adapter. Each call
 * takes a fresh get() from each provider. The static injectMWhisperListAdapter writes the adapter
 * field directly.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhisperListActivity_MembersInjector implements MembersInjector<WhisperListActivity> {
  private final Provider<WhisperListPresenter> mPresenterProvider;

  private final Provider<WhisperListAdapter> mWhisperListAdapterProvider;

  public WhisperListActivity_MembersInjector(Provider<WhisperListPresenter> mPresenterProvider,
      Provider<WhisperListAdapter> mWhisperListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWhisperListAdapterProvider = mWhisperListAdapterProvider;
  }

  public static MembersInjector<WhisperListActivity> create(
      Provider<WhisperListPresenter> mPresenterProvider,
      Provider<WhisperListAdapter> mWhisperListAdapterProvider) {
    return new WhisperListActivity_MembersInjector(mPresenterProvider, mWhisperListAdapterProvider);
  }

  @Override
  public void injectMembers(WhisperListActivity instance) {
    // get() runs once per injection, so whether activities share an instance depends on how the
    // providers were built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWhisperListAdapter(instance, mWhisperListAdapterProvider.get());
  }

  public static void injectMWhisperListAdapter(WhisperListActivity instance,
      WhisperListAdapter mWhisperListAdapter) {
    instance.mWhisperListAdapter = mWhisperListAdapter;
  }
}
