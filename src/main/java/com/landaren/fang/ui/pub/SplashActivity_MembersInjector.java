/*
 * Gives a SplashActivity its presenter. The provider comes in through the constructor or create
 * and is kept. Each injectMembers call takes one SplashPresenter from it and passes it, with the
 * activity, to the base activity's static injectMPresenter.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. Its only injection is the presenter, which goes through the base activity's
 * injector.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static route to the same constructor. It adds no caching of its own.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked once per injection, so injecting twice asks it twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
