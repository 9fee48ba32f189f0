/*
 * Supplies new CheckstandPresenter instances with the no-argument constructor. The factory itself
 * is a single shared instance, and it needs no dependencies.
 */
package com.landaren.fang.ui.guester.pay;

import dagger.internal.Factory;

public final class CheckstandPresenter_Factory implements Factory<CheckstandPresenter> {
  private static final CheckstandPresenter_Factory INSTANCE = new CheckstandPresenter_Factory();

  @Override
  public CheckstandPresenter get() {
    return provideInstance();
  }

  public static CheckstandPresenter provideInstance() {
    return new CheckstandPresenter();
  }

  public static CheckstandPresenter_Factory create() {
    return INSTANCE;
  }

  public static CheckstandPresenter newCheckstandPresenter() {
    return new CheckstandPresenter();
  }
}
