/*
 * Reads the manufacturer, model and OS release from android.os.Build and joins them into display
 * strings.
 */
package com.landaren.fang.utils;

import android.os.Build;

public class SysDataUtil {

    /**
     * 设备型号，例如 "Xiaomi MI 8"
     */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 系统版本，例如 "Android 10"
     */
    public static String getOs() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
