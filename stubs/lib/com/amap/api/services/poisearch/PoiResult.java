/* Stand-in for the AMap search SDK (served jar needs AMap's web service): the places a search found. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {

    private final ArrayList<PoiItem> mPois;

    PoiResult(ArrayList<PoiItem> pois) {
        mPois = pois;
    }

    public final ArrayList<PoiItem> getPois() {
        return mPois;
    }
}
