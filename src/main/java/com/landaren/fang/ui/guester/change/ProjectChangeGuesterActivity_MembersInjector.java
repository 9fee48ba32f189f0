/*
 * Dagger members injector that fills ProjectChangeGuesterActivity's presenter field, handing the
 * field write to BaseActivity_MembersInjector. The provider is asked on every injectMembers call,
 * so sharing of the presenter follows the provider's scope.
 */
package com.landaren.fang.ui.guester.change;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectChangeGuesterActivity_MembersInjector implements MembersInjector<ProjectChangeGuesterActivity> {
  private final Provider<ChangePresenter> mPresenterProvider;

  public ProjectChangeGuesterActivity_MembersInjector(
      Provider<ChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectChangeGuesterActivity> create(
      Provider<ChangePresenter> mPresenterProvider) {
    return new ProjectChangeGuesterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectChangeGuesterActivity instance) {
    // Fetches a presenter from the provider at injection time and stores it through the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
