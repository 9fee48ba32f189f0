/*
 * Dagger module that provides the wrapped service itself as the service-qualified Context, kept
 * once per service scope.
 */
package com.landaren.fang.dragger.module;

import android.app.Service;
import android.content.Context;

import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    @ContextLife("Service")
    @PerService
    @Provides
    public Context ProvideServiceContext() {
        return mService;
    }
}
