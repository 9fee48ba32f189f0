/*
 * Builds a navigation deep link for one of three map apps, pinned to that app's package, or a
 * market details link for installing one. Every launch goes through start, which adds the new-task
 * flag and turns a missing handler into a short toast instead of an exception.
 */
package com.landaren.fang.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 调起第三方地图导航，未安装时打开应用市场的下载页
 */
public class MapNaviUtils {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GOOGLE_MAP = "com.google.android.apps.maps";

    /**
     * 高德地图驾车导航到目的地(高德坐标系)
     */
    public static void startNaviGao(Context context, String lat, String lng) {
        // lat and lng are concatenated unescaped, so they must already be plain decimal strings;
        // the other query parameters are fixed.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=目的地&dev=0&t=0");
        // setPackage limits the intent to that one app, so when it is not installed startActivity
        // throws and start shows the toast.
        start(context, new Intent(Intent.ACTION_VIEW, uri).setPackage(PN_GAODE_MAP));
    }

    /**
     * 百度地图驾车导航到目的地，坐标按国测局坐标系(gcj02)传入
     */
    public static void startNaviBaidu(Context context, String lat, String lng) {
        // coord_type declares the pair as gcj02, so no conversion is done here and the caller
        // passes the same values as for the other apps.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:目的地&coord_type=gcj02&mode=driving");
        start(context, new Intent(Intent.ACTION_VIEW, uri).setPackage(PN_BAIDU_MAP));
    }

    /**
     * 谷歌地图导航到目的地
     */
    public static void startNaviGoogle(Context context, String lat, String lng) {
        Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lng);
        start(context, new Intent(Intent.ACTION_VIEW, uri).setPackage(PN_GOOGLE_MAP));
    }

    public static void installGaoMap(Context context) {
        openMarket(context, PN_GAODE_MAP);
    }

    public static void installBaiduMap(Context context) {
        openMarket(context, PN_BAIDU_MAP);
    }

    public static void installGoogleMap(Context context) {
        openMarket(context, PN_GOOGLE_MAP);
    }

    private static void openMarket(Context context, String packageName) {
        // A device with no market app also ends in the toast, since there is no browser fallback.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Needed because context may be a non-Activity context such as the application, which
        // cannot start an activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.s("未找到可以打开的应用");
        }
    }
}
