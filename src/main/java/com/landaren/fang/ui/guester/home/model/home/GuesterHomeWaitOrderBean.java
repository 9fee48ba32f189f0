/*
 * Gson-decoded summary of an order awaiting action: order, consumer and type names, button label,
 * date, image URL and the user and project ids, read-only through getters.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterHomeWaitOrderBean {

    @SerializedName("orderName")
    private String orderName;
    @SerializedName("consumerName")
    private String consumerName;
    @SerializedName("buttonName")
    private String buttonName;
    /**
     * date is kept as the raw string sent; no parsing happens here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("typeName")
    private String typeName;
    /**
     * Both ids are boxed Integers and null when their keys are missing, so unboxing needs a null
     * check.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("projectId")
    private Integer projectId;

    public String getButtonName() {
        return buttonName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getDate() {
        return date;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderName() {
        return orderName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getUserId() {
        return userId;
    }
}
