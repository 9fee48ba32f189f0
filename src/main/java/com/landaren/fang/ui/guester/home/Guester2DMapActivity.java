/*
 * Extends BaseActivity with the injected presenter and address adapter. initView sets up the top
 * bar, the result list, the MapView and its camera listener, then either starts locating or asks
 * for permission. This activity is the only PoiSearch listener, for both the nearby search and the
 * keyword search. Whichever result arrives last therefore replaces the list, whatever search
 * produced it. The MapView lifecycle calls are forwarded from the activity's own callbacks, and
 * onDestroy also releases the location client.
 */
package com.landaren.fang.ui.guester.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.home.adapter.GuesterAddressAdapter;
import com.landaren.fang.ui.guester.home.contract.Guester2DMapContract;
import com.landaren.fang.ui.guester.home.presenter.Guester2DMapPresenter;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Picks the address of a new quote request. The map starts at the device's location; the pin in
 * the middle marks the chosen point, and every stop of the map lists the places around it. The
 * search box lists places by keyword in the located city. Tapping a place opens the quote form
 * with its address, area code and coordinates.
 */
@Route(path = "/guester/map")
public class Guester2DMapActivity extends BaseActivity<Guester2DMapPresenter> implements Guester2DMapContract.View,
        BaseQuickAdapter.OnItemChildClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * This code is matched against the request code in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 321;
    /**
     * AMap's search result code for success.
     */
    private static final int SEARCH_SUCCESS_CODE = 1000;
    /**
     * Radius in metres of the search around the pin.
     */
    private static final int NEARBY_RADIUS = 1000;
    /**
     * Each search asks only for page 0 of 20 results; no further pages are ever requested.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The zoom level applied when the map moves to a location fix.
     */
    private static final float ZOOM = 16;

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rv_guester_associate_address)
    RecyclerView mRvAssociateAddress;
    @BindView(R.id.guester_associate_map)
    MapView mMapView;
    @BindView(R.id.iv_guester_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_guester_center_location)
    ImageView mIvCenterLocation;

    /**
     * Filled by mActivityComponent.inject in initInjector.
     */
    @Inject
    GuesterAddressAdapter mGuesterAddressAdapter;

    private AMap mAMap;
    /**
     * The client is created on the first startLocation call, reused by later calls and released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * City of the last device fix; keyword searches are limited to it. Empty searches nationwide.
     */
    private String mCity = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_2d_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_map_title))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });

        mRvAssociateAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAssociateAddress.setAdapter(mGuesterAddressAdapter);
        mGuesterAddressAdapter.setOnItemChildClickListener(this);

        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        // The map's own zoom and my-location buttons are turned off; iv_guester_location provides
        // relocation instead.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The pin stays in the middle of the map, so the camera target is the chosen point.
                if (cameraPosition != null && cameraPosition.target != null) {
                    // Each finished camera move starts a new nearby search. This includes every
                    // drag by the user and the animation to a location fix.
                    searchNearby(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            // Both fine and coarse location are requested, but only fine location is checked here
            // and in the result.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result, for fine location, is read. An empty result array, as when
            // the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                // The map can still be moved by hand to pick a place.
                ToastUtil.l(getString(R.string.guester_map_no_location_permission));
            }
        }
    }

    @OnClick({R.id.iv_guester_location, R.id.tv_guester_search_address})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_guester_location:
                // Asks for a fresh fix using the existing client.
                startLocation();
                break;
            case R.id.tv_guester_search_address:
                showSearchDialog();
                break;
        }
    }

    /**
     * Locates the device once; the fix moves the map there, and the stop of the map lists the
     * places around it.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // With once-location set, each startLocation call delivers a single fix, so every tap
            // on the locate button asks for a new one.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location == null) {
                        return;
                    }
                    // Any non-zero error code is logged with its info and shown as a toast, and
                    // the map stays where it is.
                    if (location.getErrorCode() == 0) {
                        // A fix without a city name keeps the previous city, so keyword searches
                        // stay limited to the last known city, or are nationwide while no city has
                        // been found.
                        if (!TextUtils.isEmpty(location.getCity())) {
                            mCity = location.getCity();
                        }
                        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()), ZOOM));
                    } else {
                        Log.e(TAG, "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                        ToastUtil.l(getString(R.string.guester_map_location_failed));
                    }
                }
            });
        }
        mLocationClient.startLocation();
    }

    private void searchNearby(double latitude, double longitude) {
        // An empty keyword, type and city combined with a circular bound lists the places within
        // NEARBY_RADIUS metres of the given point.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), NEARBY_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void searchKeyword(String keyword) {
        // No bound is set here, so keyword results depend on mCity and not on where the map is
        // looking.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mCity);
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Keyword results fill the list but do not move the map.
        poiSearch.searchPOIAsyn();
    }

    private void showSearchDialog() {
        final EditText editText = new EditText(this);
        editText.setHint(R.string.guester_map_search_hint);
        editText.setSingleLine(true);
        new AlertDialog.Builder(this)
                .setTitle(R.string.guester_map_search)
                .setView(editText)
                .setPositiveButton(R.string.guester_map_search, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Input is trimmed, so a blank entry closes the dialog without searching.
                        String keyword = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyword)) {
                            searchKeyword(keyword);
                        }
                    }
                })
                .setNegativeButton(R.string.guester_map_cancel, null)
                .show();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // On failure the previous list stays on screen.
        if (rCode != SEARCH_SUCCESS_CODE || poiResult == null) {
            Log.e(TAG, "poi search failed, rCode = " + rCode);
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        // A null list is replaced by an empty one so the adapter clears its rows instead of
        // keeping stale ones.
        mGuesterAddressAdapter.setNewData(pois == null ? new ArrayList<PoiItem>() : pois);
        if (pois == null || pois.isEmpty()) {
            ToastUtil.s(getString(R.string.guester_map_no_result));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the row's linearLayout2 child select a place.
        if (view.getId() != R.id.linearLayout2) {
            return;
        }
        PoiItem poiItem = mGuesterAddressAdapter.getItem(position);
        // Places without coordinates are skipped because the form is given latitude and longitude.
        if (poiItem == null || poiItem.getLatLonPoint() == null) {
            return;
        }
        // The place name heads the form; the full address, as the list shows it, goes below.
        String detailAddress = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
        // The coordinates are passed as decimal strings, and the last two arguments are null.
        // Finishing afterwards removes the map screen, so going back from the form does not return
        // here.
        RouteTable.toGuesterConsultPrice(poiItem.getTitle(), detailAddress, poiItem.getAdCode(),
                String.valueOf(poiItem.getLatLonPoint().getLatitude()), String.valueOf(poiItem.getLatLonPoint().getLongitude()),
                null, null);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed and paused together with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map state into the same bundle lets onCreate in initView restore it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the client destroyed so no fix reaches this screen after it ends.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // The map is released before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
