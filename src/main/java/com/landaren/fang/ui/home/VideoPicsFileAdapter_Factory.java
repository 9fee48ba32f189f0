/*
 * Dagger factory for VideoPicsFileAdapter. create hands out one shared factory instance, while
 * get, provideInstance and newVideoPicsFileAdapter each build a fresh adapter per call, so no
 * adapter is cached.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class VideoPicsFileAdapter_Factory implements Factory<VideoPicsFileAdapter> {
  private static final VideoPicsFileAdapter_Factory INSTANCE = new VideoPicsFileAdapter_Factory();

  @Override
  public VideoPicsFileAdapter get() {
    return provideInstance();
  }

  public static VideoPicsFileAdapter provideInstance() {
    return new VideoPicsFileAdapter();
  }

  public static VideoPicsFileAdapter_Factory create() {
    return INSTANCE;
  }

  public static VideoPicsFileAdapter newVideoPicsFileAdapter() {
    return new VideoPicsFileAdapter();
  }
}
