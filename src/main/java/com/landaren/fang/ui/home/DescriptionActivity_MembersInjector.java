/*
 * Gives DescriptionActivity its presenter through BaseActivity's shared injection method. Each
 * injectMembers call asks the provider once, so whether screens share a presenter depends on the
 * provider.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.common.NullMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionActivity_MembersInjector implements MembersInjector<DescriptionActivity> {
  private final Provider<NullMethodPresenter> mPresenterProvider;

  public DescriptionActivity_MembersInjector(Provider<NullMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DescriptionActivity> create(
      Provider<NullMethodPresenter> mPresenterProvider) {
    return new DescriptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DescriptionActivity instance) {
    // Writes the presenter into the field declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
