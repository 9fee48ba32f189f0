/*
 * Application-scoped Dagger component built from ApplicationModule; its one method exposes the
 * application Context, qualified "Application", to components that depend on it.
 */
package com.landaren.fang.di.component;

import android.content.Context;

import com.landaren.fang.di.module.ApplicationModule;
import com.landaren.fang.di.scope.ContextLife;
import com.landaren.fang.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ContextLife("Application")
    Context getApplication();         //提供App的Context
}
