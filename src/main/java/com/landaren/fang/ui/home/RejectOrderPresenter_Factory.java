/*
 * Creates RejectOrderPresenter instances for Dagger. The presenter's constructor takes no
 * arguments, so one shared factory, INSTANCE, is returned by create. get, provideInstance and
 * newRejectOrderPresenter each build a new presenter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class RejectOrderPresenter_Factory implements Factory<RejectOrderPresenter> {
  private static final RejectOrderPresenter_Factory INSTANCE = new RejectOrderPresenter_Factory();

  @Override
  public RejectOrderPresenter get() {
    return provideInstance();
  }

  public static RejectOrderPresenter provideInstance() {
    return new RejectOrderPresenter();
  }

  public static RejectOrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static RejectOrderPresenter newRejectOrderPresenter() {
    return new RejectOrderPresenter();
  }
}
