/*
 * Hands a GuesterMyFragment its presenter: the constructor or create keeps a provider, and each
 * injectMembers call asks that provider for a presenter and passes it to the base fragment's
 * injector.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;
import com.landaren.fang.ui.guester.my.presenter.GuesterMyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. Its only injection is the presenter, which goes through the base fragment's
 * injector.
 */
public final class GuesterMyFragment_MembersInjector implements MembersInjector<GuesterMyFragment> {
  private final Provider<GuesterMyPresenter> mPresenterProvider;

  public GuesterMyFragment_MembersInjector(
      Provider<GuesterMyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuesterMyFragment> create(
      Provider<GuesterMyPresenter> mPresenterProvider) {
    return new GuesterMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuesterMyFragment instance) {
    // Calls mPresenterProvider.get() once per injection, so whether two fragments share a
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
