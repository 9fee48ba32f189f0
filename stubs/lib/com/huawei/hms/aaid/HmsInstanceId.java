/* Stand-in for Huawei HMS Core (not served): a push token needs HMS Core on a Huawei device; there is none here,
   so getToken fails with ApiException. */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available: no push token");
    }
}
