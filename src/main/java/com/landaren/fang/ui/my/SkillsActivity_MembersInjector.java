/*
 * Fills SkillsActivity's injected fields from two providers. The presenter goes through the base
 * activity's injector into the field that SkillsActivity inherits, and the adapter is written
 * straight into mSkillsAdapter. Each injectMembers call asks both providers again, so whether the
 * same instances come back depends on how the providers are scoped.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillsActivity_MembersInjector implements MembersInjector<SkillsActivity> {
  private final Provider<SkillsPresenter> mPresenterProvider;

  private final Provider<SkillsAdapter> mSkillsAdapterProvider;

  public SkillsActivity_MembersInjector(Provider<SkillsPresenter> mPresenterProvider,
      Provider<SkillsAdapter> mSkillsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSkillsAdapterProvider = mSkillsAdapterProvider;
  }

  public static MembersInjector<SkillsActivity> create(Provider<SkillsPresenter> mPresenterProvider,
      Provider<SkillsAdapter> mSkillsAdapterProvider) {
    return new SkillsActivity_MembersInjector(mPresenterProvider, mSkillsAdapterProvider);
  }

  @Override
  public void injectMembers(SkillsActivity instance) {
    // The presenter is set through BaseActivity's helper because SkillsActivity uses mPresenter
    // without declaring it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSkillsAdapter(instance, mSkillsAdapterProvider.get());
  }

  public static void injectMSkillsAdapter(SkillsActivity instance, SkillsAdapter mSkillsAdapter) {
    // A plain field write; it works because the field has package access and this class is in the
    // same package.
    instance.mSkillsAdapter = mSkillsAdapter;
  }
}
