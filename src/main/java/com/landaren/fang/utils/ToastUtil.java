/*
 * Shows short or long toasts from any thread with the application context. On the main thread it
 * shows them directly, and from other threads it posts them to a handler on the main looper.
 */
package com.landaren.fang.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.landaren.fang.global.application.MyApplication;

public class ToastUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * 短时间提示
     */
    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间提示
     */
    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (msg == null) {
            return;
        }
        // Compares loopers, not threads, so a background thread with no looper gets null here and
        // takes the post path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getAppContext(), msg, duration).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getAppContext(), msg, duration).show();
                }
            });
        }
    }
}
