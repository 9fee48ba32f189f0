/*
 * Holds one dictionary entry's value; it has only a getter and no setter.
 */
package com.landaren.fang.global.bean;

/**
 * 系统字典的一项
 */
public class ItemSelect {

    private String value;

    public String getValue() {
        return value;
    }
}
