/* Stand-in for the AMap 2D map SDK (served jar needs AMap's tile servers and renderer): the map's state behind a
   MapView: camera (centre, zoom), markers, UI settings and the camera-change and click listeners. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the camera, markers and listeners that MapView draws and reports, with no map data
 * behind them, and animateCamera jumps straight to the target where the AMap SDK animates the
 * move.
 */
public final class AMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private final MapView mMapView;
    private final Runnable mRedraw;
    private final UiSettings mUiSettings;
    final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapClickListener mOnMapClickListener;

    AMap(MapView mapView) {
        mMapView = mapView;
        mRedraw = new Runnable() {
            @Override
            public void run() {
                mMapView.invalidate();
            }
        };
        mUiSettings = new UiSettings(mRedraw);
    }

    public final CameraPosition getCameraPosition() {
        return mCamera;
    }

    public final void moveCamera(CameraUpdate update) {
        LatLng target = update.mTarget != null ? update.mTarget : mCamera.target;
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.mZoom));
        setCamera(new CameraPosition(target, zoom), true);
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mRedraw);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    public final void setMyLocationEnabled(boolean enabled) {
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void invalidate() {
        mMapView.invalidate();
    }

    /** Moves the camera; finished is false while a finger still drags the map. */
    void setCamera(CameraPosition camera, boolean finished) {
        mCamera = camera;
        mMapView.invalidate();
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(camera);
            if (finished) {
                mOnCameraChangeListener.onCameraChangeFinish(camera);
            }
        }
    }

    void click(LatLng latLng) {
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }

    void clear() {
        mMarkers.clear();
        mOnCameraChangeListener = null;
        mOnMapClickListener = null;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
