/*
 * Sets the dependencies of an ArrangeWorkerLeaderActivity from two Dagger providers: the presenter
 * through the BaseActivity injector and the WorkerLeaderAdapter directly.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeWorkerLeaderActivity_MembersInjector
    implements MembersInjector<ArrangeWorkerLeaderActivity> {
  /**
   * Supplies the presenter that ends up in the activity's inherited mPresenter field.
   */
  private final Provider<ArrangeWorkerLeaderPresenter> mPresenterProvider;

  private final Provider<WorkerLeaderAdapter> mWorkerLeaderAdapterProvider;

  public ArrangeWorkerLeaderActivity_MembersInjector(
      Provider<ArrangeWorkerLeaderPresenter> mPresenterProvider,
      Provider<WorkerLeaderAdapter> mWorkerLeaderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWorkerLeaderAdapterProvider = mWorkerLeaderAdapterProvider;
  }

  public static MembersInjector<ArrangeWorkerLeaderActivity> create(
      Provider<ArrangeWorkerLeaderPresenter> mPresenterProvider,
      Provider<WorkerLeaderAdapter> mWorkerLeaderAdapterProvider) {
    return new ArrangeWorkerLeaderActivity_MembersInjector(mPresenterProvider, mWorkerLeaderAdapterProvider);
  }

  @Override
  public void injectMembers(ArrangeWorkerLeaderActivity instance) {
    // mPresenter belongs to BaseActivity, so the base injector sets it; the adapter is injected
    // second, and initView needs both before it runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWorkerLeaderAdapter(instance, mWorkerLeaderAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly; the activity's initView attaches this adapter to
   * the list and registers itself for row clicks.
   */
  public static void injectMWorkerLeaderAdapter(ArrangeWorkerLeaderActivity instance,
      WorkerLeaderAdapter mWorkerLeaderAdapter) {
    instance.mWorkerLeaderAdapter = mWorkerLeaderAdapter;
  }
}
