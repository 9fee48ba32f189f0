/*
 * Dagger factory for SearchPresenter. create returns one shared factory, and get, provideInstance
 * and newSearchPresenter each build a new presenter starting at page 1.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  @Override
  public SearchPresenter get() {
    return provideInstance();
  }

  public static SearchPresenter provideInstance() {
    return new SearchPresenter();
  }

  public static SearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchPresenter newSearchPresenter() {
    return new SearchPresenter();
  }
}
