/*
 * Integer codes 1 to 4 for refresh and load-more success or error, plus a marker annotation kept
 * only in source.
 */
package com.landaren.fang.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadType {
    public static final int TYPE_REFRESH_SUCCESS = 1;
    public static final int TYPE_REFRESH_ERROR = 2;
    public static final int TYPE_LOAD_MORE_SUCCESS = 3;
    public static final int TYPE_LOAD_MORE_ERROR = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface checker {
    }
}
