/*
 * Gson-mapped area entry with a code, a name, an untyped children value and a boxed open flag.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterCityBean {

    @SerializedName("areaCode")
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    @SerializedName("areaName")
    private String areaName;
    public String getAreaName() {
        return areaName;
    }

    /**
     * Declared as Object, so Gson stores any JSON shape here and readers must check its type
     * before casting.
     */
    @SerializedName("children")
    private Object children;
    public Object getChildren() {
        return children;
    }

    @SerializedName("open")
    private Integer open;
    public Integer getOpen() {
        return open;
    }

}
