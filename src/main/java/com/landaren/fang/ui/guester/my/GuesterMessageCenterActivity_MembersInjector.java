/*
 * Dagger member injector for GuesterMessageCenterActivity. injectMembers takes one value from each
 * provider and writes it into the activity. The presenter goes through
 * BaseActivity_MembersInjector into the base-class field, and the adapter is written straight into
 * the package-private mMessageCenterListAdapter field, which this class can reach only because it
 * is in the same package.
 */
package com.landaren.fang.ui.guester.my;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.MessageCenterListAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterMessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuesterMessageCenterActivity_MembersInjector
    implements MembersInjector<GuesterMessageCenterActivity> {
  /**
   * Both providers are kept and asked again on each injectMembers call, so every injection gets
   * whatever they supply at that moment.
   */
  private final Provider<GuesterMessageCenterPresenter> mPresenterProvider;

  private final Provider<MessageCenterListAdapter> mMessageCenterListAdapterProvider;

  public GuesterMessageCenterActivity_MembersInjector(
      Provider<GuesterMessageCenterPresenter> mPresenterProvider,
      Provider<MessageCenterListAdapter> mMessageCenterListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageCenterListAdapterProvider = mMessageCenterListAdapterProvider;
  }

  public static MembersInjector<GuesterMessageCenterActivity> create(
      Provider<GuesterMessageCenterPresenter> mPresenterProvider,
      Provider<MessageCenterListAdapter> mMessageCenterListAdapterProvider) {
    return new GuesterMessageCenterActivity_MembersInjector(mPresenterProvider, mMessageCenterListAdapterProvider);
  }

  @Override
  public void injectMembers(GuesterMessageCenterActivity instance) {
    // The presenter is set before the adapter, and both are set in a single pass for each activity
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMessageCenterListAdapter(instance, mMessageCenterListAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on an activity without creating an injector.
   */
  public static void injectMMessageCenterListAdapter(GuesterMessageCenterActivity instance,
      MessageCenterListAdapter mMessageCenterListAdapter) {
    instance.mMessageCenterListAdapter = mMessageCenterListAdapter;
  }
}
