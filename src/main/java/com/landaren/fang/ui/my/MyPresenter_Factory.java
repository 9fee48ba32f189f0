/*
 * Provides MyPresenter for injection through one stateless shared factory; get, provideInstance
 * and newMyPresenter each return a fresh presenter.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private static final MyPresenter_Factory INSTANCE = new MyPresenter_Factory();

  @Override
  public MyPresenter get() {
    return provideInstance();
  }

  public static MyPresenter provideInstance() {
    return new MyPresenter();
  }

  public static MyPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyPresenter newMyPresenter() {
    return new MyPresenter();
  }
}
