/* Stand-in for Heytap (OPPO) push (not served): needs the push service of an OPPO/OnePlus/realme phone; there is
   none here, so push is not supported and registering fails. */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    private static final int CODE_NOT_SUPPORTED = -1;

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }
}
