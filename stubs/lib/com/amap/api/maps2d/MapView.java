/* Stand-in for the AMap 2D map SDK (served jar needs AMap's tile servers and renderer): a plain map view. It draws a
   background with a grid in Web Mercator projection, the markers (their picture, or a dot) and a scale bar; a drag
   pans the camera, a tap reports the tapped point to the map's click listener. */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

/**
 * Touch handling covers only a one-finger drag and a tap, so there is no pinch or double-tap zoom
 * and no fling, all of which the AMap SDK view offers.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "amap_camera_lat";
    private static final String KEY_LNG = "amap_camera_lng";
    private static final String KEY_ZOOM = "amap_camera_zoom";

    private final AMap mAMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTileSize;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTileSize = 256f * getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mAMap = new AMap(this);
    }

    public AMap getMap() {
        return mAMap;
    }

    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            mAMap.setCamera(new CameraPosition(target, savedInstanceState.getFloat(KEY_ZOOM)), true);
        }
    }

    /**
     * onResume and onPause do nothing here, whereas the AMap SDK view resumes and pauses its
     * rendering in them.
     */
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        mAMap.clear();
    }

    public final void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mAMap.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    private double worldSize(float zoom) {
        return mTileSize * Math.pow(2, zoom);
    }

    private double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * worldSize(zoom);
    }

    private double worldY(double latitude, float zoom) {
        double lat = Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize(zoom);
    }

    private LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double longitude = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return new LatLng(Math.max(-85.05, Math.min(85.05, latitude)), longitude);
    }

    /** The point under the given view pixel. */
    private LatLng fromScreen(float sx, float sy) {
        CameraPosition camera = mAMap.getCameraPosition();
        double x = worldX(camera.target.longitude, camera.zoom) + sx - getWidth() / 2f;
        double y = worldY(camera.target.latitude, camera.zoom) + sy - getHeight() / 2f;
        return fromWorld(x, y, camera.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = mAMap.getCameraPosition();
        double centerX = worldX(camera.target.longitude, camera.zoom);
        double centerY = worldY(camera.target.latitude, camera.zoom);
        float halfW = getWidth() / 2f;
        float halfH = getHeight() / 2f;

        canvas.drawColor(Color.rgb(242, 239, 233));
        mPaint.setColor(Color.rgb(222, 218, 210));
        mPaint.setStrokeWidth(1f);
        float offsetX = (float) (((halfW - centerX) % mTileSize + mTileSize) % mTileSize);
        float offsetY = (float) (((halfH - centerY) % mTileSize + mTileSize) % mTileSize);
        for (float x = offsetX; x < getWidth(); x += mTileSize) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = offsetY; y < getHeight(); y += mTileSize) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }

        float dotRadius = 6f * getResources().getDisplayMetrics().density;
        for (Marker marker : mAMap.mMarkers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float x = (float) (worldX(marker.getPosition().longitude, camera.zoom) - centerX + halfW);
            float y = (float) (worldY(marker.getPosition().latitude, camera.zoom) - centerY + halfH);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                mPaint.setColor(Color.rgb(30, 120, 230));
                canvas.drawCircle(x, y, dotRadius, mPaint);
            }
        }

        if (mAMap.getUiSettings().mScaleControlsEnabled) {
            drawScale(canvas, camera);
        }
    }

    private void drawScale(Canvas canvas, CameraPosition camera) {
        float density = getResources().getDisplayMetrics().density;
        double metersPerPixel = Math.cos(Math.toRadians(camera.target.latitude)) * 2 * Math.PI * 6378137.0 / worldSize(camera.zoom);
        double meters = metersPerPixel * 80 * density;
        double step = Math.pow(10, Math.floor(Math.log10(meters)));
        double rounded = meters / step >= 5 ? 5 * step : meters / step >= 2 ? 2 * step : step;
        float length = (float) (rounded / metersPerPixel);
        float left = 12 * density;
        float bottom = getHeight() - 12 * density;
        mPaint.setColor(Color.DKGRAY);
        mPaint.setStrokeWidth(2 * density);
        canvas.drawLine(left, bottom, left + length, bottom, mPaint);
        mPaint.setTextSize(11 * density);
        canvas.drawText(rounded >= 1000 ? (int) (rounded / 1000) + "公里" : (int) rounded + "米", left, bottom - 4 * density, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    pan(mLastX - event.getX(), mLastY - event.getY(), false);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    pan(mLastX - event.getX(), mLastY - event.getY(), true);
                } else {
                    performClick();
                    mAMap.click(fromScreen(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    pan(0, 0, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pan(float dx, float dy, boolean finished) {
        CameraPosition camera = mAMap.getCameraPosition();
        LatLng target = fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy);
        mAMap.setCamera(new CameraPosition(target, camera.zoom), finished);
    }
}
