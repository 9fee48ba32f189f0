/*
 * Reports whether the device's GPS location provider is switched on, and answers false when the
 * system gives back no location service.
 */
package com.landaren.fang.ui.map;

import android.content.Context;
import android.location.LocationManager;

/**
 * 系统 GPS 开关是否打开
 */
public class IsGpsWork {

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
