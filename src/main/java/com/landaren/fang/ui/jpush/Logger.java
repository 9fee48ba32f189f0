/*
 * Thin wrappers over android.util.Log. String.valueOf logs a null message as the text "null", so
 * Log never receives null.
 */
package com.landaren.fang.ui.jpush;

import android.util.Log;

/**
 * 日志输出到 logcat
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
