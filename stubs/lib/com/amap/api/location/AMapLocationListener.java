/* Stand-in for the AMap location SDK (served jar needs AMap's location servers): receives location results. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
