/*
 * Fills a ProjectCallbackActivity's presenter field during injection: create wraps the given
 * presenter provider, and injectMembers takes one presenter from it and passes the assignment to
 * the base activity's injector.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCallbackActivity_MembersInjector
    implements MembersInjector<ProjectCallbackActivity> {
  private final Provider<ProjectCallbackPresenter> mPresenterProvider;

  public ProjectCallbackActivity_MembersInjector(
      Provider<ProjectCallbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectCallbackActivity> create(
      Provider<ProjectCallbackPresenter> mPresenterProvider) {
    return new ProjectCallbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectCallbackActivity instance) {
    // Each injectMembers call asks the provider again, so whether activities share a presenter
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
