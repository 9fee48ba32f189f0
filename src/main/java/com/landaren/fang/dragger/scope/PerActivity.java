package com.landaren.fang.dragger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * =============================================================================
 * Description:被这个注解标注的component对应的module的provider只要是在同一个component内则只会被实例化一次，
 * 如果要在不同的component共享数据则应该使用单例模式。
 *
 * =============================================================================
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerActivity {

}
