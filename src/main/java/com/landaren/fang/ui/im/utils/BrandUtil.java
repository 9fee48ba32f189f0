/*
 * Each check compares Build.MANUFACTURER with one lowercase brand name, ignoring case, so "Xiaomi"
 * and "XIAOMI" both match. A null manufacturer makes every check false.
 */
package com.landaren.fang.ui.im.utils;

import android.os.Build;

/**
 * 按设备厂商(Build.MANUFACTURER)判断走哪家的离线推送
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
