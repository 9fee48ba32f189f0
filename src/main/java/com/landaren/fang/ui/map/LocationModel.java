/*
 * A plain mutable holder for one location result: coordinates, city, address text and a flag for
 * where the request came from. The setters never check their values, so each field keeps its
 * default (0.0, null or false) until something sets it.
 */
package com.landaren.fang.ui.map;

/**
 * 当前定位结果(LocationUtils 定位并逆地理编码后通过 RxBus 发出)
 */
public class LocationModel {

    /**
     * Latitude, paired with longitud below. Both read 0.0 until they are set, which cannot be told
     * apart from a real fix at zero.
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitud;
    /**
     * City name exactly as the caller set it; it stays null if never set.
     */
    private String city;
    /**
     * Kept as a String and passed through unchanged; this class never reads or checks it.
     */
    private String adCode;
    /**
     * 完整地址
     */
    private String formatAddress;
    /**
     * 去掉省、市、区、街道前缀后的地址
     */
    private String replaceStr;
    /**
     * 是否为首页发起的定位
     */
    private boolean home;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getReplaceStr() {
        return replaceStr;
    }

    public void setReplaceStr(String replaceStr) {
        this.replaceStr = replaceStr;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }
}
