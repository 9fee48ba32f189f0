/*
 * Dagger scope: a binding marked with it is created once per service-scoped component instance.
 */
package com.landaren.fang.dragger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerService {

}
