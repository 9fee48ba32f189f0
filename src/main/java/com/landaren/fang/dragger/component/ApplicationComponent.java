/*
 * Root Dagger graph at app scope, built from ApplicationModule; it exposes only the application
 * Context, for dependent components to reuse.
 */
package com.landaren.fang.dragger.component;

import android.content.Context;

import com.landaren.fang.dragger.module.ApplicationModule;
import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
}
