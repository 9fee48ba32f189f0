/*
 * Dagger members injector for the sign-in activity. Each time an activity is injected, it takes
 * one presenter from the provider and stores it through the base activity's injector. The provider
 * is fixed when the injector is built, so each new activity asks that provider for its presenter.
 */
package com.landaren.fang.ui.signin;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerSignInActivity_MembersInjector implements MembersInjector<WorkerSignInActivity> {
  private final Provider<WorkerSignInPresenter> mPresenterProvider;

  public WorkerSignInActivity_MembersInjector(Provider<WorkerSignInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerSignInActivity> create(
      Provider<WorkerSignInPresenter> mPresenterProvider) {
    return new WorkerSignInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerSignInActivity instance) {
    // Calls the provider once per injection, so scoping decides whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
