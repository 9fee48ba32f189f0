package com.landaren.fang.global.bean;

import java.io.Serializable;

/**
 * 系统字典的一项
 */
public class ItemSelect implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
