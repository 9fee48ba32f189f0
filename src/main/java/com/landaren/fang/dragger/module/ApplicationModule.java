/*
 * Dagger module that provides the application context under the application qualifier, kept once
 * per app scope.
 */
package com.landaren.fang.dragger.module;

import android.content.Context;

import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerApp;
import com.landaren.fang.global.application.MyApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private MyApplication mApplication;

    /**
     * The application instance must be passed in when the module is built, because no binding here
     * creates it.
     */
    public ApplicationModule(MyApplication application) {
        mApplication = application;
    }

    @ContextLife("Application")
    @PerApp
    @Provides
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
