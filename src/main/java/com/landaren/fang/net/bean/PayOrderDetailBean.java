/*
 * Data holder for one payment order's details, mapped by Gson with each JSON key named explicitly.
 * Setters and getters pass values through unchanged.
 */
package com.landaren.fang.net.bean;

import com.google.gson.annotations.SerializedName;

public class PayOrderDetailBean {

    /**
     * Each annotated name equals its field name, so renaming a field keeps the same JSON key; only
     * editing the annotation changes the key. The amount is a String, so it keeps the server's
     * text form with no numeric rounding.
     */
    @SerializedName("orderAmount")
    private String orderAmount;
    /**
     * Boxed types stay null when a key is absent, so getPayFlag() can return null, and unboxing it
     * in a boolean test would throw.
     */
    @SerializedName("payFlag")
    private Boolean payFlag;
    @SerializedName("payOrderId")
    private Integer payOrderId;
    @SerializedName("payOrderName")
    private String payOrderName;
    @SerializedName("payStatus")
    private Integer payStatus;
    @SerializedName("payStatusStr")
    private String payStatusStr;
    @SerializedName("payTime")
    private String payTime;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Boolean getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Boolean payFlag) {
        this.payFlag = payFlag;
    }

    public Integer getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Integer payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayOrderName() {
        return payOrderName;
    }

    public void setPayOrderName(String payOrderName) {
        this.payOrderName = payOrderName;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

}
