package com.landaren.fang.dragger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of ApplicationComponent: a provider marked with it runs once for the life of the app.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerApp {
}
