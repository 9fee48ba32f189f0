/* Stand-in for TUIKit (not served): a long toast with TUIKit's app context, shown on the main thread. */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    public static void toastLongMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TUIKit.getAppContext() != null) {
                    Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
