/* Stand-in for the AMap 2D map SDK (served jar needs AMap's tile servers and renderer): a marker on the map; the map redraws when it changes. */
package com.amap.api.maps2d.model;

public final class Marker {

    private final Runnable mOnChange;
    private LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private boolean mVisible = true;

    public Marker(MarkerOptions options, Runnable onChange) {
        mPosition = options.mPosition;
        mIcon = options.mIcon;
        mOnChange = onChange;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mOnChange.run();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        mOnChange.run();
    }

    public boolean isVisible() {
        return mVisible;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
