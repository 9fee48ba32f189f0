/*
 * Supplies the fragment's presenter: each injectMembers call takes a fresh value from the provider
 * and hands it to the base fragment's injector.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerMyFragment_MembersInjector implements MembersInjector<WorkerMyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public WorkerMyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerMyFragment> create(
      Provider<MyPresenter> mPresenterProvider) {
    return new WorkerMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerMyFragment instance) {
    // Calls the provider on every injection, so whether the fragment gets a new or shared
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
