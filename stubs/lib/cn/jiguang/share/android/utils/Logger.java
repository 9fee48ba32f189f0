/* Stand-in for JShare (not served): its log helper, on android.util.Log. */
package cn.jiguang.share.android.utils;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
