/*
 * Gson-mapped maintenance plan for one project: dates, address and coordinates, money totals,
 * coupon details, and two lists of per-position plans split into primary and additional. Every
 * amount and date is a String exactly as the JSON sent it, and every list or boxed value is null
 * when its key is absent.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterMaintainPlanBean {

    @SerializedName("additionalPlanDate")
    private String additionalPlanDate;
    public String getAdditionalPlanDate() {
        return additionalPlanDate;
    }

    @SerializedName("address")
    private String address;
    public String getAddress() {
        return address;
    }

    /**
     * Amounts are text, so parse them, for example with BigDecimal, before adding or comparing;
     * "10.50" and "10.5" are unequal as strings.
     */
    @SerializedName("discountAmount")
    private String discountAmount;
    public String getDiscountAmount() {
        return discountAmount;
    }

    @SerializedName("finishDate")
    private String finishDate;

    public String getFinishDate() {
        return finishDate;
    }

    @SerializedName("latitude")
    private String latitude;
    public String getLatitude() {
        return latitude;
    }

    @SerializedName("longitude")
    private String longitude;
    public String getLongitude() {
        return longitude;
    }

    @SerializedName("planId")
    private Integer planId;

    public Integer getPlanId() {
        return planId;
    }

    @SerializedName("primaryPlanDate")
    private String primaryPlanDate;
    public String getPrimaryPlanDate() {
        return primaryPlanDate;
    }


    @SerializedName("projectId")
    private Integer projectId;
    public Integer getProjectId() {
        return projectId;
    }


    @SerializedName("startDate")
    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    @SerializedName("totalAmount")
    private String totalAmount;
    public String getTotalAmount() {
        return totalAmount;
    }

    @SerializedName("totalBudgetAmount")
    private String totalBudgetAmount;
    public String getTotalBudgetAmount() {
        return totalBudgetAmount;
    }

    /**
     * Both plan lists share the element type GuesterMaintainPositionPlanBean; which list an entry
     * came from is known only by the getter used.
     */
    @SerializedName("additionalPlans")
    private List<GuesterMaintainPositionPlanBean> additionalPlans;
    public List<GuesterMaintainPositionPlanBean> getAdditionalPlans() {
        return additionalPlans;
    }

    @SerializedName("primaryPlans")
    private List<GuesterMaintainPositionPlanBean> primaryPlans;
    public List<GuesterMaintainPositionPlanBean> getPrimaryPlans() {
        return primaryPlans;
    }

    @SerializedName("couponAmount")
    private String couponAmount;

    public String getCouponAmount() {
        return couponAmount;
    }

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is missing;
     * unboxing null in a condition throws.
     */
    @SerializedName("couponFlag")
    private Boolean couponFlag;

    public Boolean getCouponFlag() {
        return couponFlag;
    }

    @SerializedName("couponId")
    private Integer couponId;

    public Integer getCouponId() {
        return couponId;
    }
}
