/*
 * Dagger member injector for the message fragment: each injectMembers call takes a new presenter
 * from the provider and stores it through the base fragment's injector.
 */
package com.landaren.fang.ui.im;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImMessageFragment_MembersInjector implements MembersInjector<ImMessageFragment> {
  private final Provider<ImMessagePresenter> mPresenterProvider;

  public ImMessageFragment_MembersInjector(Provider<ImMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImMessageFragment> create(
      Provider<ImMessagePresenter> mPresenterProvider) {
    return new ImMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
