/*
 * Top level of the region tree: a province's code and name with its CityModel children, which in
 * turn hold AreaModel entries.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 省(assets/shangxxareas.json 的第一级)
 */
public class ProvinceModel {

    private String areaCode;
    private String areaName;
    private List<CityModel> children;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<CityModel> getChildren() {
        return children;
    }

    public void setChildren(List<CityModel> children) {
        this.children = children;
    }

    /**
     * 地区选择器显示的文字
     */
    @Override
    public String toString() {
        // Returns only the name, so a list that displays items by toString shows names alone; it
        // returns null if the name was never set.
        return areaName;
    }
}
