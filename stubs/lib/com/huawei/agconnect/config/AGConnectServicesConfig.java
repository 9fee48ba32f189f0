/* Stand-in for Huawei AppGallery Connect (not served): the app's AppGallery Connect settings; there are none here,
   so every value is missing (null). */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
