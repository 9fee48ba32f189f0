/*
 * Injects only the presenter into ProcessMaterialsEditlistActivity, through the shared
 * BaseActivity injector; the activity builds its adapter and drag helper itself, so nothing else
 * is provided. Each injectMembers call asks the provider for a presenter.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessMaterialsEditlistActivity_MembersInjector implements MembersInjector<ProcessMaterialsEditlistActivity> {
  private final Provider<ProcessMaterialsEditlistPresenter> mPresenterProvider;

  public ProcessMaterialsEditlistActivity_MembersInjector(
      Provider<ProcessMaterialsEditlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessMaterialsEditlistActivity> create(
      Provider<ProcessMaterialsEditlistPresenter> mPresenterProvider) {
    return new ProcessMaterialsEditlistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessMaterialsEditlistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
