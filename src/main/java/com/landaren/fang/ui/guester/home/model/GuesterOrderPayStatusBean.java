/*
 * Holds a payment-status result: amount, orderNo, a boxed paying flag and projectName. Gson can
 * fill it, and each field also has a setter, so callers can build or adjust one by hand.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterOrderPayStatusBean {

    /**
     * The amount stays a String, so no rounding or currency handling happens here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("paying")
    private Integer paying;

    @SerializedName("projectName")
    private String projectName;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPaying() {
        return paying;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaying(Integer paying) {
        this.paying = paying;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
