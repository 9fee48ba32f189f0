/* Stand-in for the AMap location SDK (served jar needs AMap's location servers): one location result, taken from
   Android's LocationManager, with the address filled in by the platform Geocoder when asked for. A plain value class,
   so the app can keep it as JSON. errorCode 0 means success. */
package com.amap.api.location;

public class AMapLocation {

    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;
    static final int LOCATION_TYPE_GPS = 1;
    static final int LOCATION_TYPE_WIFI = 5;
    static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    double latitude;
    double longitude;
    float accuracy;
    int locationType;
    int errorCode;
    String errorInfo = "success";
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String cityCode = "";
    String adCode = "";
    String poiName = "";

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }
}
