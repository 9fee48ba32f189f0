/* Stand-in for the AMap 2D map SDK (served jar needs AMap's tile servers and renderer): what a new marker looks like and where it is. */
package com.amap.api.maps2d.model;

public final class MarkerOptions {

    LatLng mPosition;
    BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
