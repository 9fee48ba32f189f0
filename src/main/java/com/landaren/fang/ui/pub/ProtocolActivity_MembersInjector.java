/*
 * Dagger members injector for ProtocolActivity. It holds a provider of ProtocolPresenter.
 * injectMembers takes the provider's value and hands it to BaseActivity's presenter-field
 * injection. create is a static factory that does the same as the constructor.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolActivity_MembersInjector
    implements MembersInjector<ProtocolActivity> {
  private final Provider<ProtocolPresenter> mPresenterProvider;

  public ProtocolActivity_MembersInjector(Provider<ProtocolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProtocolActivity> create(
      Provider<ProtocolPresenter> mPresenterProvider) {
    return new ProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProtocolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
