/* Stand-in for the AMap search SDK (served jar needs AMap's web service): the places a search found. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {

    private final PoiSearch.Query mQuery;
    private final ArrayList<PoiItem> mPois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        mQuery = query;
        mPois = pois;
    }

    public final PoiSearch.Query getQuery() {
        return mQuery;
    }

    public final ArrayList<PoiItem> getPois() {
        return mPois;
    }
}
