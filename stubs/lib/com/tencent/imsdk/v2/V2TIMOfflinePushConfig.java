/* Stand-in for the Tencent IM SDK (served one needs a device's native library): a vendor push token for offline push. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    private final long mBusinessID;
    private final String mToken;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        mBusinessID = businessID;
        mToken = token;
    }
}
