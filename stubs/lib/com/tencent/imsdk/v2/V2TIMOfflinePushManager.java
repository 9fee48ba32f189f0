/* Stand-in for the Tencent IM SDK (served one needs a device's native library): offline push. The in-process IM
   stand-in has no push channel to a device, so setting a push token is answered as not supported. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    private static final int ERR_NOT_SUPPORTED = -1;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_SUPPORTED, "offline push is not supported: no push service here");
        }
    }
}
