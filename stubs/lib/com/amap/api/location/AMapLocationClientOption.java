/* Stand-in for the AMap location SDK (served jar needs AMap's location servers): how the client locates.
   Once/interval and mock settings are honoured. The app asks for what the client always does (high accuracy: both
   Android providers, network first; no waiting for a Wi-Fi refresh; an address with each fix). Wi-Fi scan, sensors,
   cache, timeout, language and protocol belong to AMap's server lookup, which isn't used. */
package com.amap.api.location;

public class AMapLocationClientOption {

    private long mInterval = 2000;
    private boolean mOnceLocation;
    private boolean mMockEnable;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }

    public boolean isMockEnable() {
        return mMockEnable;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        mMockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage geoLanguage) {
        return this;
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption copy = new AMapLocationClientOption();
        copy.mInterval = mInterval;
        copy.mOnceLocation = mOnceLocation;
        copy.mMockEnable = mMockEnable;
        return copy;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTPS
    }

    public enum GeoLanguage {
        DEFAULT
    }
}
