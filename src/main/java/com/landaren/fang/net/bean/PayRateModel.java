/*
 * Holds one rate option: its display text and numeric id, mapped from the JSON keys payRate and
 * rateId.
 */
package com.landaren.fang.net.bean;

import com.google.gson.annotations.SerializedName;

public class PayRateModel {

    /**
     * payRate : 95折
     * rateId : 100
     */

    @SerializedName("payRate")
    private String payRate;
    /**
     * An absent rateId reads as 0.
     */
    @SerializedName("rateId")
    private int rateId;

    public String getPayRate() {
        return payRate;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public int getRateId() {
        return rateId;
    }

    public void setRateId(int rateId) {
        this.rateId = rateId;
    }
}
