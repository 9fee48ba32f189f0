/*
 * Dagger members injector that fills SurfaceVideoViewActivity's presenter field, handing the
 * actual field write to BaseActivity_MembersInjector. Each injectMembers call asks the provider
 * again, so whether the presenter is shared depends on how the provider is scoped.
 */
package com.landaren.fang.ui.common;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurfaceVideoViewActivity_MembersInjector implements MembersInjector<SurfaceVideoViewActivity> {
  private final Provider<NullMethodPresenter> mPresenterProvider;

  public SurfaceVideoViewActivity_MembersInjector(
      Provider<NullMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurfaceVideoViewActivity> create(
      Provider<NullMethodPresenter> mPresenterProvider) {
    return new SurfaceVideoViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurfaceVideoViewActivity instance) {
    // The provider is called at injection time, not in the constructor, so each injection gets
    // whatever the provider yields then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
