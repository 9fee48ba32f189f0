/*
 * Dagger factory that adapts ActivityModule.provideActivity to a Provider<Activity> and rejects a
 * null result each time it is asked.
 */
package com.landaren.fang.dragger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for its activity on every get(); caching is left to the component's DoubleCheck.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyProvideActivity(module);
  }

  /**
   * A new factory wraps the given module and asks nothing of it until get() is called.
   */
  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if provideActivity
   * returns null.
   */
  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
