/*
 * Holds one recommendation record as Gson parses it from JSON, matching each field to the key
 * named in its annotation. It carries the project's identity, type and status, the consumer and
 * project manager contacts, the location as province, city and district code and name pairs, and
 * schedule times. Values keep their wire form: times and coordinates are strings and ids are boxed
 * Integers, so a missing key leaves null and callers must check before unboxing.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

/**
 * 推荐的bean数据
 *
 */
public class GuesterPromotionBean {

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("consumerMobile")
    private String consumerMobile;

    @SerializedName("consumerName")
    private String consumerName;

    /**
     * consumerUserId and pmUserId are boxed, so their getters can return null, and auto-unboxing
     * null into an int throws NullPointerException.
     */
    @SerializedName("consumerUserId")
    private Integer consumerUserId;

    @SerializedName("districtCode")
    private String districtCode;

    @SerializedName("districtName")
    private String districtName;

    /**
     * Latitude and longitude arrive as strings; parse them before using them as numbers, and
     * expect null when a key is absent.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Planned finish, start and visit times are kept as unparsed strings in whatever format the
     * JSON supplies.
     */
    @SerializedName("planFinishTime")
    private String planFinishTime;

    @SerializedName("pmMobile")
    private String pmMobile;

    @SerializedName("pmName")
    private String pmName;

    @SerializedName("pmUserId")
    private Integer pmUserId;

    /**
     * projectId is the Integer id, distinct from the projectNo string below.
     */
    @SerializedName("projectId")
    private Integer projectId;

    @SerializedName("projectName")
    private String projectName;

    @SerializedName("projectNo")
    private String projectNo;

    @SerializedName("projectType")
    private String projectType;

    @SerializedName("projectTypeIcon")
    private String projectTypeIcon;

    @SerializedName("projectTypeName")
    private String projectTypeName;

    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("qrCodeUrl")
    private String qrCodeUrl;

    @SerializedName("startTime")
    private String startTime;

    /**
     * status is a numeric code, while statusStr and statusIcon carry display text and an icon for
     * it separately; nothing in this class keeps the three in step.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("statusIcon")
    private String statusIcon;

    @SerializedName("statusStr")
    private String statusStr;

    @SerializedName("visitTime")
    private String visitTime;

    @SerializedName("workerLeaderName")
    private String workerLeaderName;

    /**
     * Gson matches by key name, so declaring address last has no effect on parsing.
     */
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public Integer getConsumerUserId() {
        return consumerUserId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public String getPmName() {
        return pmName;
    }

    public Integer getPmUserId() {
        return pmUserId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectTypeIcon() {
        return projectTypeIcon;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the boxed code, which is null when the JSON has no status key.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }
}
