/*
 * Gson-decoded pair of amounts kept as the strings sent, so any arithmetic needs parsing first;
 * getters only, null for missing keys.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterUseRedPaperBean {

    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("couponAmount")
    private String couponAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }
}
