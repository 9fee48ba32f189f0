/* Stand-in for the AMap location SDK (served jar needs AMap's location servers): how the client locates.
   Mode picks the Android provider (GPS, network or both); once/interval, address and mock settings are honoured.
   Wi-Fi scan, sensors, cache, timeout, language and protocol belong to AMap's server lookup, which isn't used. */
package com.amap.api.location;

public class AMapLocationClientOption {

    private static AMapLocationProtocol sLocationProtocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mGpsFirst;
    private long mInterval = 2000;
    private boolean mNeedAddress = true;
    private boolean mOnceLocation;
    private boolean mOnceLocationLatest;
    private boolean mMockEnable;
    private GeoLanguage mGeoLanguage = GeoLanguage.DEFAULT;

    public AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        mLocationMode = locationMode;
        return this;
    }

    public boolean isGpsFirst() {
        return mGpsFirst;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        mGpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public AMapLocationClientOption setInterval(long interval) {
        mInterval = Math.max(1000, interval);
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocationLatest() {
        return mOnceLocationLatest;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        mOnceLocationLatest = onceLocationLatest;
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

    public GeoLanguage getGeoLanguage() {
        return mGeoLanguage;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage geoLanguage) {
        mGeoLanguage = geoLanguage;
        return this;
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        sLocationProtocol = protocol;
    }

    public AMapLocationProtocol getLocationProtocol() {
        return sLocationProtocol;
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption copy = new AMapLocationClientOption();
        copy.mLocationMode = mLocationMode;
        copy.mGpsFirst = mGpsFirst;
        copy.mInterval = mInterval;
        copy.mNeedAddress = mNeedAddress;
        copy.mOnceLocation = mOnceLocation;
        copy.mOnceLocationLatest = mOnceLocationLatest;
        copy.mMockEnable = mMockEnable;
        copy.mGeoLanguage = mGeoLanguage;
        return copy;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP(0), HTTPS(1);

        private final int mValue;

        AMapLocationProtocol(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }
    }

    public enum GeoLanguage {
        DEFAULT, ZH, EN
    }
}
