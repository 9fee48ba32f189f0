/* Stand-in for the AMap search SDK (served jar needs AMap's web service): place search on a worker thread through
   the platform Geocoder. A keyword searches by name (within the city, and the bound's box when one is set); an empty
   keyword with a bound lists the addresses around its centre (its coordinates when the geocoder knows none).
   The answer arrives on the main thread: code 1000, or 1900 when the geocoder fails. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalGeocoder;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mContext = context.getApplicationContext();
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        final Query query = mQuery;
        final SearchBound bound = mBound;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> pois = null;
                int code = LocalGeocoder.SUCCESS;
                try {
                    pois = search(query, bound);
                } catch (IOException e) {
                    code = LocalGeocoder.ERROR_UNKNOWN;
                }
                final PoiResult result = pois == null ? null : new PoiResult(pois);
                final int rCode = code;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPoiSearched(result, rCode);
                        }
                    }
                });
            }
        }).start();
    }

    private ArrayList<PoiItem> search(Query query, SearchBound bound) throws IOException {
        int wanted = (query.mPageNum + 1) * query.mPageSize;
        ArrayList<PoiItem> all = new ArrayList<>();
        LatLonPoint center = bound == null ? null : bound.mCenter;
        if (TextUtils.isEmpty(query.mQuery)) {
            if (center == null) {
                return all;
            }
            List<Address> found = LocalGeocoder.fromLocation(mContext, center.getLatitude(), center.getLongitude(), wanted);
            for (Address address : found) {
                all.add(LocalGeocoder.toPoiItem(address, center));
            }
            if (all.isEmpty()) {
                all.add(LocalGeocoder.coordinatesPoiItem(center));
            }
        } else {
            LatLonPoint lowerLeft = null;
            LatLonPoint upperRight = null;
            if (center != null) {
                double dLat = bound.mRadius / 111320.0;
                double dLng = bound.mRadius / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(center.getLatitude()))));
                lowerLeft = new LatLonPoint(center.getLatitude() - dLat, center.getLongitude() - dLng);
                upperRight = new LatLonPoint(center.getLatitude() + dLat, center.getLongitude() + dLng);
            }
            String name = TextUtils.isEmpty(query.mCity) ? query.mQuery : query.mCity + query.mQuery;
            for (Address address : LocalGeocoder.fromName(mContext, name, wanted, lowerLeft, upperRight)) {
                all.add(LocalGeocoder.toPoiItem(address, center));
            }
        }
        int from = Math.min(all.size(), query.mPageNum * query.mPageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.mPageSize)));
    }

    public static class Query {

        final String mQuery;
        final String mCity;
        int mPageNum;
        int mPageSize = 20;

        /**
         * The category argument is dropped here, so every result comes back whatever its kind. The
         * AMap SDK limits results to the given POI types.
         */
        public Query(String query, String category, String city) {
            mQuery = query;
            mCity = city;
        }

        public void setPageNum(int pageNum) {
            mPageNum = Math.max(0, pageNum);
        }

        public void setPageSize(int pageSize) {
            mPageSize = Math.max(1, pageSize);
        }
    }

    public static class SearchBound {

        final LatLonPoint mCenter;
        final int mRadius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
