/*
 * Holds one project's detail as Gson reads it from JSON, with each field filled from the key named
 * in its SerializedName. The numeric fields are boxed, so a key missing from the response stays
 * null. getProjectId and getUserId turn that null into 0, while getStatus returns the Integer
 * unchanged.
 */
package com.landaren.fang.ui.guester.im.model;

import com.google.gson.annotations.SerializedName;

public class GuesterImProjectBean {

    @SerializedName("projectId")
    private Integer projectId;
    @SerializedName("status")
    private Integer status;
    @SerializedName("projectNo")
    private String projectNo;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("statusStr")
    private String statusStr;
    @SerializedName("registerDate")
    private String registerDate;
    @SerializedName("userNickName")
    private String userNickName;
    @SerializedName("userMobile")
    private String userMobile;
    @SerializedName("consumerName")
    private String consumerName;

    public String getConsumerName() {
        return consumerName;
    }

    /**
     * A response without projectId gives 0 here instead of throwing while unboxing null.
     */
    public int getProjectId() {
        return projectId == null ? 0 : projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    /**
     * Unlike the id getters, this can return null; unboxing it to int without a check would throw.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getUserId() {
        return userId == null ? 0 : userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserNickName() {
        return userNickName;
    }
}
