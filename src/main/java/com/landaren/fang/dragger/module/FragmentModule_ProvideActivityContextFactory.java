/*
 * Dagger factory that adapts FragmentModule.provideActivityContext to a Provider<Context>.
 */
package com.landaren.fang.dragger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the fragment's activity as the Context. A null (fragment not attached yet) fails here
 * instead of being cached.
 */
public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  /**
   * Static route used both by get() and by generated code that holds only the module.
   */
  public static Context provideInstance(FragmentModule module) {
    return proxyProvideActivityContext(module);
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message, so the Context
   * binding cannot hand out null.
   */
  public static Context proxyProvideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
