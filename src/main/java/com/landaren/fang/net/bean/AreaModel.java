/*
 * Leaf of the province, city and area tree: a district's code and name, with no children list.
 */
package com.landaren.fang.net.bean;

/**
 * 区县(第三级)
 */
public class AreaModel {

    private String areaCode;
    private String areaName;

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

    /**
     * 地区选择器显示的文字
     */
    @Override
    public String toString() {
        // Returns null when areaName was never set.
        return areaName;
    }
}
