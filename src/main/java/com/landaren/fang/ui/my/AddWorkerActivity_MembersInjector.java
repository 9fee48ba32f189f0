/*
 * Dagger injector for AddWorkerActivity. Each injectMembers call takes a presenter from the
 * provider and passes it, together with the activity, to the BaseActivity injector. The provider
 * is held from construction and is reused on every call.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkerActivity_MembersInjector implements MembersInjector<AddWorkerActivity> {
  private final Provider<AddWorkerPresenter> mPresenterProvider;

  public AddWorkerActivity_MembersInjector(Provider<AddWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWorkerActivity> create(
      Provider<AddWorkerPresenter> mPresenterProvider) {
    return new AddWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWorkerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
