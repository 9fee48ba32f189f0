/* Stand-in for the AMap location SDK (served jar needs AMap's location servers): locates through Android's
   LocationManager (network and GPS providers): the newest last known fix first (which ends a single location), else a
   single update, or periodic updates. The platform Geocoder fills the address fields (the adcode from the Address
   extras "adcode" when the geocoder gives one). Results arrive on the main thread. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.LocalGeocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds fixes with Android's own providers and never with AMap's servers, and a new thread
 * reverse-geocodes every fix through LocalGeocoder before posting it, even when the option asked
 * for no address, whereas the AMap SDK adds an address only on request.
 */
public class AMapLocationClient {

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final LocationListener mSystemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (mOption.isOnceLocation()) {
                stopLocation();
            }
            // Every network-provider fix is typed 5 (Wi-Fi), because an Android Location does not
            // say whether Wi-Fi or cell towers produced it, while the AMap SDK gives cell fixes a
            // type of their own.
            deliver(location, LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            mOption = option.copy();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void startLocation() {
        if (mStarted) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        List<String> providers = providers();
        if (providers.isEmpty()) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位服务未开启，没有可用的定位方式");
            return;
        }
        mStarted = true;
        Location last = null;
        for (String provider : providers) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            deliver(last, AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE);
            if (mOption.isOnceLocation()) {
                mStarted = false;
                return;
            }
        }
        // Only the first enabled provider is asked for updates, so while the network provider is
        // on, GPS serves only the cached last fix above, unlike the AMap SDK's high-accuracy mode,
        // which mixes GPS and network.
        String provider = providers.get(0);
        if (mOption.isOnceLocation()) {
            mLocationManager.requestSingleUpdate(provider, mSystemListener, Looper.getMainLooper());
        } else {
            mLocationManager.requestLocationUpdates(provider, mOption.getInterval(), 0f, mSystemListener, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        mStarted = false;
        mLocationManager.removeUpdates(mSystemListener);
    }

    public void onDestroy() {
        stopLocation();
        mListeners.clear();
    }

    /** Enabled providers, the one to ask for updates first. */
    private List<String> providers() {
        List<String> enabled = new ArrayList<>();
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (mLocationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    private void deliver(Location location, int locationType) {
        final AMapLocation result = new AMapLocation();
        if (!mOption.isMockEnable() && location.isFromMockProvider()) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "模拟位置，已被拒绝");
            return;
        }
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        result.accuracy = location.getAccuracy();
        result.locationType = locationType;
        if (!Geocoder.isPresent()) {
            post(result);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = LocalGeocoder.fromLocation(mContext, result.latitude, result.longitude, 1);
                    if (!addresses.isEmpty()) {
                        fillAddress(result, addresses.get(0));
                    }
                } catch (IOException e) {
                    // No geocoding service: the fix is delivered without an address.
                }
                post(result);
            }
        }).start();
    }

    private static void fillAddress(AMapLocation result, Address address) {
        result.province = LocalGeocoder.nonNull(address.getAdminArea());
        result.city = LocalGeocoder.nonNull(address.getLocality());
        result.district = LocalGeocoder.nonNull(address.getSubLocality());
        result.poiName = LocalGeocoder.nonNull(address.getFeatureName());
        result.address = LocalGeocoder.formatAddress(address);
        result.adCode = LocalGeocoder.extra(address, "adcode");
        result.cityCode = LocalGeocoder.extra(address, "citycode");
    }

    private void deliverError(int errorCode, String errorInfo) {
        AMapLocation result = new AMapLocation();
        result.errorCode = errorCode;
        result.errorInfo = errorInfo;
        post(result);
    }

    private void post(final AMapLocation result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onLocationChanged(result);
                }
            }
        });
    }
}
