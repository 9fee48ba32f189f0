/* Stand-in for the Tencent IM SDK (served one needs a device's native library): entry to the IM managers the app uses. */
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }
}
