/*
 * Gson-mapped plan for one position within a maintenance plan: position name and id, amount and
 * description, photo URLs, a date string, and a nested list of GuesterMaintainPositionPlanOVBean
 * line items.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterMaintainPositionPlanBean {

    /**
     * additional and editable are boxed Integer flags; an absent key gives null, so compare with
     * equals or check for null rather than unboxing.
     */
    @SerializedName("additional")
    private Integer additional;

    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("editable")
    private Integer editable;
    /**
     * Null rather than empty when the JSON lacks items, so guard before iterating.
     */
    @SerializedName("items")
    private List<GuesterMaintainPositionPlanOVBean> items;
    @SerializedName("planId")
    private Integer planId;
    @SerializedName("position")
    private String position;
    @SerializedName("positionId")
    private Integer positionId;
    @SerializedName("positionPlanDate")
    private String positionPlanDate;
    @SerializedName("photos")
    private List<String> photos;

    public Integer getAdditional() {
        return additional;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEditable() {
        return editable;
    }

    public List<GuesterMaintainPositionPlanOVBean> getItems() {
        return items;
    }

    public Integer getPlanId() {
        return planId;
    }

    public String getPosition() {
        return position;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public String getPositionPlanDate() {
        return positionPlanDate;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
