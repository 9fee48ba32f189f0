/*
 * Middle level of the region tree: a city's code and name plus its AreaModel list, which
 * ProvinceModel holds in its children.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 市(第二级)
 */
public class CityModel {

    private String areaCode;
    private String areaName;
    /**
     * The setter stores this list reference and the getter returns the same reference; the field
     * is null until it is set.
     */
    private List<AreaModel> children;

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

    public List<AreaModel> getChildren() {
        return children;
    }

    public void setChildren(List<AreaModel> children) {
        this.children = children;
    }

    /**
     * 地区选择器显示的文字
     */
    @Override
    public String toString() {
        return areaName;
    }
}
