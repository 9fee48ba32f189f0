/*
 * Dagger members injector for the chat activity. It holds a provider of GuesterChatPresenter, and
 * each injectMembers call takes a value from it and has BaseActivity_MembersInjector set it as the
 * activity's presenter.
 */
package com.landaren.fang.ui.guester.im;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.im.presenter.GuesterChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterChatActivity_MembersInjector implements MembersInjector<GuesterChatActivity> {
  private final Provider<GuesterChatPresenter> mPresenterProvider;

  public GuesterChatActivity_MembersInjector(Provider<GuesterChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterChatActivity> create(
      Provider<GuesterChatPresenter> mPresenterProvider) {
    return new GuesterChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterChatActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
