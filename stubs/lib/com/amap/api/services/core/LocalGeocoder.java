/* Stand-in for the AMap search SDK (served jar needs AMap's web service), internal to the AMap stand-ins (search and
   location): address lookups through the platform Geocoder, which replaces AMap's web service. Address extras
   "adcode"/"citycode" carry the area codes when the geocoder gives them. Without a geocoder a place is described by
   its coordinates. */
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalGeocoder {

    public static final int SUCCESS = 1000;
    public static final int ERROR_UNKNOWN = 1900;

    private LocalGeocoder() {
    }

    public static List<Address> fromLocation(Context context, double latitude, double longitude, int max) throws IOException {
        if (!Geocoder.isPresent()) {
            return new ArrayList<>();
        }
        List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, max);
        return addresses == null ? new ArrayList<Address>() : addresses;
    }

    public static List<Address> fromName(Context context, String name, int max, LatLonPoint lowerLeft, LatLonPoint upperRight) throws IOException {
        if (!Geocoder.isPresent()) {
            return new ArrayList<>();
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = lowerLeft == null
                ? geocoder.getFromLocationName(name, max)
                : geocoder.getFromLocationName(name, max, lowerLeft.getLatitude(), lowerLeft.getLongitude(),
                upperRight.getLatitude(), upperRight.getLongitude());
        return addresses == null ? new ArrayList<Address>() : addresses;
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String street(Address address) {
        return nonNull(address.getThoroughfare()) + nonNull(address.getSubThoroughfare());
    }

    public static String formatAddress(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        return nonNull(address.getAdminArea()) + nonNull(address.getLocality()) + nonNull(address.getSubLocality()) + street(address);
    }

    public static String extra(Address address, String key) {
        return address.getExtras() == null ? "" : nonNull(address.getExtras().getString(key));
    }

    public static String coordinates(LatLonPoint point) {
        return String.format(Locale.US, "纬度%.6f 经度%.6f", point.getLatitude(), point.getLongitude());
    }

    public static PoiItem toPoiItem(Address address, LatLonPoint fallbackPoint) {
        LatLonPoint point = address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : fallbackPoint;
        String snippet = street(address);
        if (snippet.isEmpty()) {
            snippet = formatAddress(address);
        }
        String title = address.getFeatureName() != null ? address.getFeatureName() : snippet;
        PoiItem item = new PoiItem("", point, title, snippet);
        item.setProvinceName(nonNull(address.getAdminArea()));
        item.setCityName(nonNull(address.getLocality()));
        item.setAdName(nonNull(address.getSubLocality()));
        item.setAdCode(extra(address, "adcode"));
        return item;
    }

    public static PoiItem coordinatesPoiItem(LatLonPoint point) {
        String text = coordinates(point);
        PoiItem item = new PoiItem("", point, text, text);
        item.setProvinceName("");
        item.setCityName("");
        item.setAdName("");
        item.setAdCode("");
        return item;
    }
}
