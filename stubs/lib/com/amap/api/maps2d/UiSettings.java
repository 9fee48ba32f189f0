/* Stand-in for the AMap 2D map SDK (served jar needs AMap's tile servers and renderer): which map controls show.
   The plain map draws a scale bar when scale controls are on; it has no zoom or my-location buttons. */
package com.amap.api.maps2d;

public final class UiSettings {

    private final Runnable mOnChange;
    boolean mScaleControlsEnabled;

    UiSettings(Runnable onChange) {
        mOnChange = onChange;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        mScaleControlsEnabled = enabled;
        mOnChange.run();
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
