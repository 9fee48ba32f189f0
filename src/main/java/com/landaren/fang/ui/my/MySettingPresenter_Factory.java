/*
 * Supplies MySettingPresenter for dependency injection. The shared INSTANCE holds no state, and
 * get, provideInstance and newMySettingPresenter each construct a new presenter, so no two callers
 * share one.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  private static final MySettingPresenter_Factory INSTANCE = new MySettingPresenter_Factory();

  @Override
  public MySettingPresenter get() {
    return provideInstance();
  }

  public static MySettingPresenter provideInstance() {
    return new MySettingPresenter();
  }

  public static MySettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static MySettingPresenter newMySettingPresenter() {
    return new MySettingPresenter();
  }
}
