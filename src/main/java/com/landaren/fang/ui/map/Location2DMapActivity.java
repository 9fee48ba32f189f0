/*
 * Shows a destination on an AMap 2D map, lets the user get a device location fix and opens a
 * navigation dialog for the destination. onCreate reads the destination's latitude, longitude and
 * address from the launching Intent. It places a destination marker there and starts
 * reverse-geocode lookups, while the permission check decides whether a location fix is requested.
 * The location listener, the camera-change listener and the button handler share the flag
 * isSearchData. Camera moves made by code clear it, so the centre pin does not bounce for them,
 * and the next finished camera change sets it again. Lifecycle callbacks are forwarded to the
 * MapView, and the location client is stopped and destroyed in onDestroy.
 */
package com.landaren.fang.ui.map;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.dlg.MapNaviDialog;
import com.landaren.fang.utils.DataConversionUtils;
import com.landaren.fang.utils.MapSPUtils;
import com.landaren.fang.utils.StringUtil;

public class Location2DMapActivity extends AppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Request code for a search screen; onActivityResult only reads a result when the code
     * matches.
     */
    private static final int SEARCHREQUESTCODE = 1001;

    private Gson gson;
    private MapView mMapView;
    private AMap mAMap;
    private AMapLocation location;
    /**
     * False just before a camera move made by code, so the following onCameraChangeFinish skips
     * the pin animation once and then sets it back to true.
     */
    private boolean isSearchData = false;
    private LatLonPoint latLonPoint;
    /**
     * Destination coordinates as received from the Intent; they are parsed with Double.parseDouble
     * in several places, so a missing or non-numeric extra throws.
     */
    private String mLatitude, mLongitude, mAddress;

    private TextView tvLocation;

    private int searchAllPageNum;
    private int searchNowPageNum;
    /**
     * Zoom used by moveMapCamera; starts at 14 and is updated to the user's zoom after each
     * user-driven camera change.
     */
    private float zoom = 14;
    private UiSettings mUiSettings;
    private Marker mLocationGpsMarker, mMarker, mSelectByListMarker;
    private ObjectAnimator mTransAnimator;
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    private PoiItem userSelectPoiItem;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private AMapLocationListener mAMapLocationListener;// 位置监听回调
    /**
     * Index 1 and 2 (fine and coarse location) are the entries onRequestPermissionsResult checks;
     * the other two results are not examined.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    GeocodeSearch geocoderSearch;
    private String formatAddress;

    private View.OnClickListener mOnClickListener;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;

    private ImageView mIvBack, mIvLocation, mIvLocationNavi, mIvCenterLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_2d_map);
        // Order matters: initDatas creates the map that initListener attaches listeners to, and
        // initListener must build the location listener before initPermission can start locating.
        initView();
        initDatas(savedInstanceState);
        initListener();
        initPermission();

        Intent intent = getIntent();
        mLatitude = intent.getStringExtra("latitude");
        mLongitude = intent.getStringExtra("longitude");
        mAddress = intent.getStringExtra("mAddress");

        // The address text comes straight from the Intent and is not replaced by any
        // reverse-geocode result.
        tvLocation.setText(mAddress);
        //目的地标识
        this.refleshMark(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));

        latLonPoint = new LatLonPoint(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        // Starts two independent reverse-geocode queries for the same point: this one with a 3000
        // m radius and the one in setCurrentLocationDetails with 25 m.
        getAddressInfoByLatLong(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));

        // Must run after latLonPoint is assigned above, because the query is built from that
        // field.
        setCurrentLocationDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null && SEARCHREQUESTCODE == requestCode) {
            try {
                userSelectPoiItem = intent.getParcelableExtra("searchInfo");
                if (userSelectPoiItem != null) {
                    isSearchData = false;
                    // The camera recentres on the destination, not on the selected item's
                    // position; clearing isSearchData first keeps that move from bouncing the pin.
                    moveMapCamera(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map and client are torn down; the client is
        // destroyed only if startLocation ever created it.
        RxBus.getDefault().unregister(this);
        stopLocation();
        mMapView.onDestroy();
        if (mPoiSearch != null) {
            mPoiSearch = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        mMapView = findViewById(R.id.map);
        mIvBack = findViewById(R.id.iv_back);
        mIvLocation = findViewById(R.id.iv_location);
        mIvLocationNavi = findViewById(R.id.iv_location_navi);
        tvLocation = findViewById(R.id.tv_location);
        // The centre-location image is the view the bounce animator in initDatas moves.
        mIvCenterLocation = findViewById(R.id.iv_center_location);
    }

    private void initListener() {
        // 对amap添加移动地图事件监听器
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition2) {
                if (location != null) {
                    // The pin bounces only after a location fix exists and the camera change came
                    // from the user. For example, after doWhenLocationSucess clears the flag, its
                    // animateCamera finish skips this block, the flag is set again below, and a
                    // later pan animates the pin.
                    if (cameraPosition2 != null && isSearchData) {
                        mIvLocation.setImageResource(R.drawable.location_gps_black);
                        // The user's zoom is kept so the next programmatic camera move keeps this
                        // zoom instead of resetting to 14.
                        zoom = cameraPosition2.zoom;
                        if (mSelectByListMarker != null) {
                            mSelectByListMarker.setVisible(false);
                        }
                        startTransAnimator();
                    }
                }
                if (!isSearchData) {
                    isSearchData = true;
                }
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                isSearchData = true;
            }
        });
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    try {
                        // Stopping on the first callback turns the client into a one-fix-per-start
                        // locator, even though its options are not single-shot.
                        stopLocation();
                        if (location.getErrorCode() == 0) {
                            Location2DMapActivity.this.location = location;

                            Location2DMapActivity.this.location.getLatitude();
                            Location2DMapActivity.this.location.getLongitude();

                            // The fix is saved as JSON under the key locationInfo before the map
                            // is updated.
                            MapSPUtils.putString(Location2DMapActivity.this, "locationInfo", gson.toJson(Location2DMapActivity.this.location));
                            doWhenLocationSucess();
                        } else {
                            // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                            showToastWithErrorInfo(location.getErrorCode());
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.iv_back) {
                    finish();
                } else if (id == R.id.iv_location) {
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    }
                    // With no fix yet, a location request is started and the result arrives
                    // through onLocationChanged; otherwise the saved fix is reused without asking
                    // the client again.
                    if (location == null) {
                        startLocation();
                    } else {
                        doWhenLocationSucess();
                    }

                } else if (id == R.id.iv_location_navi) {
                    // Navigation needs both destination coordinates as non-empty strings;
                    // otherwise the tap is ignored.
                    if (StringUtil.isEmpty(mLatitude)) {
                        return;
                    }
                    if (StringUtil.isEmpty(mLongitude)) {
                        return;
                    }
                    MapNaviDialog mapNaviDialog = new MapNaviDialog();
                    if (mapNaviDialog.getDialog() != null) {
                        if (mapNaviDialog.getDialog().isShowing()) {
                            return;
                        }
                    }
                    mapNaviDialog.setData(getApplicationContext(), mLatitude, mLongitude);
                    // Shown through the framework fragment manager with the tag dlg, using the
                    // destination coordinates set just above.
                    mapNaviDialog.show(getFragmentManager(), "dlg");
                }
            }
        };
        mIvBack.setOnClickListener(mOnClickListener);
        mIvLocation.setOnClickListener(mOnClickListener);
        mIvLocationNavi.setOnClickListener(mOnClickListener);
    }

    private void initDatas(Bundle savedInstanceState) {
        // MapView.onCreate has to receive the saved state before getMap is called, so the map and
        // its UI settings are read after it.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mAMap.setMyLocationEnabled(false);// 不显示定位层
        gson = new Gson();

        // The centre pin moves up 80 pixels and back down over 800 ms, giving one bounce per
        // start.
        mTransAnimator = ObjectAnimator.ofFloat(mIvCenterLocation, "translationY",
                0f, -80f, 0f);
        mTransAnimator.setDuration(800);
    }

    /**
     * 初始化定位信息
     */
    private void initLocation() {
        // The client is built once and reused by later startLocation calls.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a continuous high-accuracy option with a 2 s interval, address lookup and HTTPS;
        // startLocation later replaces it with the locationOption field.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setMockEnable(true);//可选，设置是否允许模拟位置
        return mOption;
    }

    /**
     * 动态检查权限
     */
    private void initPermission() {
        // Below API 23 nothing happens here, so locating starts only when the location button is
        // tapped. Above it, any one of the four permissions missing triggers a request with code
        // 321; otherwise locating starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission0 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0]);
            int checkPermission1 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);
            int checkPermission2 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[2]);
            int checkPermission3 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[3]);
            if (checkPermission0 != PackageManager.PERMISSION_GRANTED
                    || checkPermission1 != PackageManager.PERMISSION_GRANTED
                    || checkPermission2 != PackageManager.PERMISSION_GRANTED
                    || checkPermission3 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 321);
            } else {
                startLocation();
            }
        }
    }

    public void startLocation() {
        initLocation();
        // This sets the field locationOption, a freshly constructed AMapLocationClientOption, over
        // the settings applied in initLocation.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Safe to call before any client exists; the client object is kept, so startLocation can
        // restart it.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        }
    }

    private void doWhenLocationSucess() {
        isSearchData = false;
        // The fix becomes the selected POI, but the camera still moves to the destination
        // coordinates, not to the fix.
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        moveMapCamera(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
    }

    private void startTransAnimator() {
        if (null != mTransAnimator) {
            // A bounce already running is not restarted, so rapid camera changes do not stack
            // animations.
            if (!mTransAnimator.isRunning()) {
                mTransAnimator.start();
            }
        }
    }

    private void moveMapCamera(double latitude, double longitude) {
        if (null != mAMap) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    private void refleshMark(double latitude, double longitude) {
        // The destination marker is created once; later calls only move it.
        if (mMarker == null) {
            mMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.icon_destination)))
                    .draggable(true));
        }
        mMarker.setPosition(new LatLng(latitude, longitude));
        mAMap.invalidate();

    }

    private void refleshLocationMark(double latitude, double longitude) {
        // Creates the blue current-location marker on the first call and only repositions it
        // afterwards.
        if (null == mLocationGpsMarker) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.location_blue))).draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(latitude, longitude));
        mAMap.invalidate();
    }

    private void refleshSelectByListMark(double latitude, double longitude) {
        mAMap.invalidate();
    }

    /**
     * 根据经纬度获取地址信息
     */
    private void getAddressInfoByLatLong(double latitude, double longitude) {
        // A new GeocodeSearch is made per call; its result goes to whatever listener
        // mOnGeocodeSearchListener holds when the request is issued.
        GeocodeSearch geocoderSearch = new GeocodeSearch(Location2DMapActivity.this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 3000F,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型是火星坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    /**
     * 显示错误信息
     */
    private void showToastWithErrorInfo(int error) {
        // Codes 4, 7, 12, 18 and 19 get a specific hint; any other code falls back to the generic
        // text, for example error 5 shows 定位错误码：5.
        String msg = "定位错误码：" + error;
        switch (error) {
            case 7:
                msg = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。";
                break;
            case 4:
                msg = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。";
                break;
            case 12:
                msg = "请在设备的设置中开启app的定位权限。";
                break;
            case 18:
                msg = "建议手机关闭飞行模式，并打开WIFI开关";
                break;
            case 19:
                msg = "建议手机插上sim卡，打开WIFI开关";
                break;
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 动态权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //动态权限申请
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Locating starts when either location permission (entries 1 and 2) is granted.
            if (grantResults.length < 3 || (grantResults[1] != PackageManager.PERMISSION_GRANTED
                    && grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
                // Example: results [denied, denied, granted, denied] start locating, because
                // coarse location counts; a shorter result array shows this toast.
                Toast toast = Toast.makeText(this, "请开启权限", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                startLocation();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            // Only the formatted address is stored; the status code i is not checked, so a failed
            // lookup with a null address simply leaves the previous value.
            formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }
    }

    private void setCurrentLocationDetails() {
        // 设置逆地理编码监听者
        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Uses a 25 m radius and the AMap coordinate system, with this activity as the listener,
        // so the result lands in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

}
