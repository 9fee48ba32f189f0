/* Stand-in for the AMap search SDK (served jar needs AMap's web service): a reverse geocoding answer. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeQuery mQuery;
    private final RegeocodeAddress mAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        mQuery = query;
        mAddress = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return mQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return mAddress;
    }
}
