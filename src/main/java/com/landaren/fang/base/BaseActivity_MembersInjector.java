package com.landaren.fang.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for the presenter field declared in BaseActivity. The activity injectors and the
 * components call injectMPresenter with the concrete activity and its presenter type.
 */
public final class BaseActivity_MembersInjector<T extends BaseContract.Presenter>
    implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.Presenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package.
   */
  public static <T extends BaseContract.Presenter> void injectMPresenter(
      BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
