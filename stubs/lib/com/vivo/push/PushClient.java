/* Stand-in for vivo push (not served): needs the vivo push service of a vivo phone; there is none here, so push is
   not supported, turning it on fails and there is no regId. */
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
