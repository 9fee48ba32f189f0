/*
 * Holds one red-packet coupon record parsed by Gson from the JSON keys in its annotations. Codes
 * such as couponType, status and useType come paired with display names, and flags are boxed
 * Booleans, so an absent key gives null rather than false.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

public class GuesterRedCouponInfo {

    /**
     * amount and limitAmount are Integers with no unit fixed in this class; check them for null
     * before doing arithmetic.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("couponType")
    private String couponType;

    @SerializedName("id")
    private Integer id;

    @SerializedName("limitAmount")
    private Integer limitAmount;

    /**
     * limitFlag is a Boolean object; testing it directly in an if throws NullPointerException when
     * the key is missing.
     */
    @SerializedName("limitFlag")
    private Boolean limitFlag;

    @SerializedName("readFlag")
    private Boolean readFlag;

    @SerializedName("status")
    private String status;

    @SerializedName("useFlag")
    private Boolean useFlag;

    @SerializedName("useType")
    private String useType;

    @SerializedName("userId")
    private Integer userId;

    /**
     * The validity bounds are raw strings; comparing them needs parsing in the JSON's date format.
     */
    @SerializedName("validDateEnd")
    private String validDateEnd;

    @SerializedName("validDateStart")
    private String validDateStart;

    /**
     * These three display names pair with the couponType, status and useType codes above.
     */
    @SerializedName("couponTypeName")
    private String couponTypeName;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("useTypeName")
    private String useTypeName;

    public Integer getAmount() {
        return amount;
    }

    public String getCouponType() {
        return couponType;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLimitAmount() {
        return limitAmount;
    }

    public Boolean getLimitFlag() {
        return limitFlag;
    }

    public Boolean getReadFlag() {
        return readFlag;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getUseFlag() {
        return useFlag;
    }

    public String getUseType() {
        return useType;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUseTypeName() {
        return useTypeName;
    }
}
