package com.landaren.fang.dragger.component;

import android.content.Context;

import com.landaren.fang.dragger.module.ApplicationModule;
import com.landaren.fang.dragger.module.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ApplicationComponent implementation. The only binding is the application Context, scoped
 * PerApp, so the module is asked for it once and the same Context goes to every caller.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    return provideApplicationContextProvider.get();
  }

  /**
   * applicationModule is required: build() throws IllegalStateException when it was not set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
