/*
 * Gets the device location through a shared AMap location client, reverse-geocodes each successful
 * fix and posts the resulting address as a LocationModel on RxBus. startLocalService records the
 * caller's type, source flag and home flag and starts the client. The location listener calls
 * setCurrentLocationDetails, whose query answer arrives in onRegeocodeSearched. That method builds
 * the model from the fields kept by those earlier steps and picks the event tag from the source
 * flag. stopLocalService tears the client down.
 */
package com.landaren.fang.ui.map;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import cn.jiguang.share.android.api.AbsPlatform;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.rxbus.RxBus;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.EventType;

public class LocationUtils implements GeocodeSearch.OnGeocodeSearchListener {
    private double currentLat, currentLon;
    private LatLonPoint latLonPoint;
    private AMapLocationClientOption mLocationOption = null;
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient;
    private int mType;
    private int mFrom;
    private boolean isHome;

    /**
     * type 为 1 或 2 时单次定位，否则每 2 秒持续定位
     */
    public void startLocalService(int type, int from, boolean isHome) {
        // mFrom later selects the RxBus event tag (0 means SignLocationInfo, anything else
        // CurrentLocationInfo), and isHome is copied into every posted model.
        mType = type;
        mFrom = from;
        this.isHome = isHome;
        mLocationClient = new AMapLocationClient(AbsPlatform.getApplicationContext());
        mLocationOption = getDefaultOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        if (type == 1 || type == 2) {
            mLocationOption.setOnceLocation(true);
        } else {
            // The default option already uses a 2 s interval, so this branch only restates it.
            mLocationOption.setInterval(1000 * 2);
        }

        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // 启动定位
        mLocationClient.startLocation();
    }

    public void stopLocalService() {
        if (mLocationClient != null) {
            // Does nothing when no client exists; otherwise the client is destroyed and both
            // references are cleared, so the next start builds everything anew.
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    public static LocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }

    private static class LocationHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // When GPS is reported off, only a toast is shown and the fix is dropped, even if it
            // is valid.
            if (!IsGpsWork.isGpsEnabled(AbsPlatform.getApplicationContext())) {
                Toast toast = Toast.makeText(AbsPlatform.getApplicationContext(),
                        AbsPlatform.getApplicationContext().getString(R.string.hasNotOpenGps), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();
                        //获取当前定位结果来源，如网络定位结果，详见定位类型表
                        currentLat = amapLocation.getLatitude();
                        currentLon = amapLocation.getLongitude();
                        // The point is stored in a field because setCurrentLocationDetails reads
                        // it from there instead of taking parameters.
                        latLonPoint = new LatLonPoint(currentLat, currentLon);
                        Log.i("currentLocation", "currentLat : " + currentLat + " currentLon : " + currentLon);
                        amapLocation.getAccuracy();//获取精度信息

                        // In continuous mode each fix starts another lookup, and a result may be
                        // paired with coordinates from a later fix, since currentLat and
                        // currentLon are read when the answer arrives.
                        setCurrentLocationDetails();

                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy defaults with a 2 s interval, address lookup, cached locations
        // and HTTPS; startLocalService may switch it to a single fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(1000 * 2);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    GeocodeSearch geocoderSearch;
    private String formatAddress;

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only status code 1000 with a non-null address is used; any other result is logged and
        // nothing is posted.
        if (i != 1000 || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            Log.e("AmapError", "regeocode Error, code:" + i);
            return;
        }
        formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        String province = regeocodeResult.getRegeocodeAddress().getProvince();
        String city = regeocodeResult.getRegeocodeAddress().getCity();
        String township = regeocodeResult.getRegeocodeAddress().getTownship();
        String district = regeocodeResult.getRegeocodeAddress().getDistrict();
        String adcode = regeocodeResult.getRegeocodeAddress().getAdCode();
        // Strips the joined province, city, district and township from the full address. Example:
        // parts P, C, D, T and address PCDTRoad 5 give Road 5. If the joined text is not found as
        // a block, the full address is kept.
        String replaceStr = formatAddress.replace(province + city + district + township, "");

        LocationModel mLocationModel = new LocationModel();
        mLocationModel.setLatitude(currentLat);
        mLocationModel.setLongitud(currentLon);
        mLocationModel.setReplaceStr(replaceStr);
        mLocationModel.setFormatAddress(formatAddress);
        mLocationModel.setAdCode(adcode);
        mLocationModel.setCity(city);
        mLocationModel.setHome(isHome);

        // The source flag from startLocalService picks the event tag, so subscribers of either tag
        // receive the same model type.
        if(mFrom == 0){
            RxBus.getDefault().post(mLocationModel, EventType.SignLocationInfo.getType());
        }else {
            RxBus.getDefault().post(mLocationModel, EventType.CurrentLocationInfo.getType());
        }
    }

    private void setCurrentLocationDetails() {
        // 设置逆地理编码监听者
        geocoderSearch = new GeocodeSearch(AbsPlatform.getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Uses a 100 m radius in the AMap coordinate system; latLonPoint must already be set by
        // the location listener.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

}
