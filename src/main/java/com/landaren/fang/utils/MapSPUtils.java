/*
 * Writes a string into its own private preferences file, separate from SPUtils' file; apply()
 * returns before the write reaches disk.
 */
package com.landaren.fang.utils;

import android.content.Context;

/**
 * 地图相关数据(如上次定位结果)单独保存在一个 SharedPreferences 文件里
 */
public class MapSPUtils {

    private static final String SP_NAME = "map_sp";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
