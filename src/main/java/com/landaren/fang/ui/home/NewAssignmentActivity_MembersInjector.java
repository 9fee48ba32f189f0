/*
 * Gives NewAssignmentActivity its presenter. injectMembers takes a NewAssignmentPresenter from the
 * provider and stores it through BaseActivity_MembersInjector in the mPresenter field that
 * BaseActivity declares.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAssignmentActivity_MembersInjector implements MembersInjector<NewAssignmentActivity> {
  private final Provider<NewAssignmentPresenter> mPresenterProvider;

  public NewAssignmentActivity_MembersInjector(
      Provider<NewAssignmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAssignmentActivity> create(
      Provider<NewAssignmentPresenter> mPresenterProvider) {
    return new NewAssignmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAssignmentActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever instance the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
