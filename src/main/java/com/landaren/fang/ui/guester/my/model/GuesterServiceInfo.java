/*
 * Holds the customer service contact's id, mobile and name, parsed by Gson from the keys in its
 * annotations; missing keys leave null, including the boxed serviceUserId.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

/**
 * 客服
 */
public class GuesterServiceInfo {

    @SerializedName("serviceUserId")
    private Integer serviceUserId;

    @SerializedName("serviceMobile")
    private String serviceMobile;

    @SerializedName("serviceUserName")
    private String serviceUserName;

    public Integer getServiceUserId() {
        return serviceUserId;
    }

    public String getServiceMobile() {
        return serviceMobile;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }
}
