/*
 * Wraps android.util.Log; String.valueOf makes a null message log as the text "null", and
 * showLargeLog splits long text into 3000-character entries.
 */
package com.landaren.fang.utils;

import android.util.Log;

public class MyLogger {

    /**
     * logcat 单条日志的长度上限，超过的分段输出
     */
    private static final int MAX_LENGTH = 3000;

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 输出长日志：按长度分段，每段一条
     */
    public static void showLargeLog(String msg, String tag) {
        if (msg == null) {
            return;
        }
        if (msg.length() <= MAX_LENGTH) {
            Log.i(tag, msg);
            return;
        }
        // Example: a 7000-character message logs as 0–3000, 3000–6000 and 6000–7000; Math.min
        // keeps the last end inside the string.
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
