/*
 * Holds app-wide constant values, at present a single string event key.
 */
package com.landaren.fang.global;

public class Constants {

    /**
     * 用户行为统计：下载产品安装包
     */
    public static final String ACTION_PRODUCT_DOWN = "product_down";
}
