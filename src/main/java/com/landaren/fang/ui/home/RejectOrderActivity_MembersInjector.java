/*
 * Supplies a RejectOrderActivity with its presenter for Dagger: on each injectMembers call, the
 * provider passed in at construction is asked for a RejectOrderPresenter, and the result is stored
 * through the BaseActivity injector's injectMPresenter setter.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectOrderActivity_MembersInjector implements MembersInjector<RejectOrderActivity> {
  private final Provider<RejectOrderPresenter> mPresenterProvider;

  public RejectOrderActivity_MembersInjector(Provider<RejectOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RejectOrderActivity> create(
      Provider<RejectOrderPresenter> mPresenterProvider) {
    return new RejectOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RejectOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
