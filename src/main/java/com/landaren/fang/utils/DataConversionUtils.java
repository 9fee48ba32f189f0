/*
 * Conversions for displayed numbers and for AMap location results.
 */
package com.landaren.fang.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class DataConversionUtils {

    /**
     * 去掉数字文本末尾多余的 0 和小数点，例如 "12.50" -> "12.5"，"12.0" -> "12"
     */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot after their first character are trimmed, so "100" keeps its
        // zeros and ".50" is returned unchanged.
        if (s != null && s.indexOf(".") > 0) {
            // For "12.00", this removes the trailing zero run to give "12.", and the next line
            // drops the dot to give "12".
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 定位结果转成 PoiItem，标题取 POI 名称，没有时取地址
     */
    public static PoiItem changeToPoiItem(AMapLocation location) {
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        String title = StringUtil.isEmpty(location.getPoiName()) ? location.getAddress() : location.getPoiName();
        // The POI id is an empty string; the point, title and address all come from the location
        // fix.
        PoiItem poiItem = new PoiItem("", point, title, location.getAddress());
        poiItem.setProvinceName(location.getProvince());
        poiItem.setCityName(location.getCity());
        poiItem.setAdName(location.getDistrict());
        poiItem.setCityCode(location.getCityCode());
        poiItem.setAdCode(location.getAdCode());
        return poiItem;
    }
}
