/*
 * Holds one action string, read and written through a plain getter and setter.
 */
package com.landaren.fang.net.bean;

public class RxBusMessage {
    String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
