/*
 * Static helpers that read this app's own package data from PackageManager and turn lookup
 * failures into an empty string or false instead of throwing.
 */
package com.landaren.fang.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppUtils {

    /**
     * 渠道名在 AndroidManifest.xml 的 application 下以 meta-data 声明
     */
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 获取应用版本名，取不到时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 is enough here, because versionName is filled in without extra flags.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(pm.getApplicationLabel(info));
    }

    /**
     * 获取渠道名，没有声明时返回空串
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                // A meta-data value is not always a string; a numeric value comes back as an
                // Integer, and String.valueOf turns 360 into "360".
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到按无渠道处理
        }
        return "";
    }

    /**
     * 判断某个应用是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // A NameNotFoundException from this lookup is the only way absence is detected.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
