/* Stand-in for the AMap search SDK (served jar needs AMap's web service): the address found for a point, and the places near it. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeAddress {

    String mFormatAddress = "";
    String mProvince = "";
    String mCity = "";
    String mDistrict = "";
    String mTownship = "";
    String mAdCode = "";
    final List<PoiItem> mPois = new ArrayList<>();

    public final String getFormatAddress() {
        return mFormatAddress;
    }

    public final String getProvince() {
        return mProvince;
    }

    public final String getCity() {
        return mCity;
    }

    public final String getDistrict() {
        return mDistrict;
    }

    public final String getTownship() {
        return mTownship;
    }

    public final String getAdCode() {
        return mAdCode;
    }

    public final List<PoiItem> getPois() {
        return mPois;
    }
}
