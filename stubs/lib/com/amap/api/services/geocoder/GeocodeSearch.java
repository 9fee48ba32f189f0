/* Stand-in for the AMap search SDK (served jar needs AMap's web service): reverse geocoding on a worker thread
   through the platform Geocoder (the first address is the answer, the others near the point are its places);
   without a geocoder answer the address is the point's coordinates. The answer (code 1000) arrives on the main thread. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalGeocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final int MAX_RESULTS = 10;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
        mContext = context.getApplicationContext();
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the query's point is used here; its radius and coordinate type are ignored.
                // The AMap SDK limits the nearby places it returns to the query's radius around
                // the point.
                final RegeocodeResult result = new RegeocodeResult(query, regeocode(query.getPoint()));
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onRegeocodeSearched(result, LocalGeocoder.SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    private RegeocodeAddress regeocode(LatLonPoint point) {
        RegeocodeAddress address = new RegeocodeAddress();
        List<Address> found;
        try {
            found = LocalGeocoder.fromLocation(mContext, point.getLatitude(), point.getLongitude(), MAX_RESULTS);
        } catch (IOException e) {
            found = new ArrayList<>();
        }
        if (found.isEmpty()) {
            address.mFormatAddress = LocalGeocoder.coordinates(point);
            return address;
        }
        Address first = found.get(0);
        address.mFormatAddress = LocalGeocoder.formatAddress(first);
        address.mProvince = LocalGeocoder.nonNull(first.getAdminArea());
        address.mCity = LocalGeocoder.nonNull(first.getLocality());
        address.mDistrict = LocalGeocoder.nonNull(first.getSubLocality());
        address.mAdCode = LocalGeocoder.extra(first, "adcode");
        for (int i = 1; i < found.size(); i++) {
            address.mPois.add(LocalGeocoder.toPoiItem(found.get(i), point));
        }
        return address;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
