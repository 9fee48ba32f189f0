/* Stand-in for the Tencent IM SDK (served one needs a device's native library): a vendor push token for offline push;
   not kept, as there is no push channel here. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
