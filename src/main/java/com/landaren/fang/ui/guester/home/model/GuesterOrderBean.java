/*
 * Gson-mapped order summary: project identity and type, consumer, project manager and
 * worker-leader contacts, location codes and coordinates, schedule strings, status with icon and
 * text, total amount, serving user, and a list of action buttons. Values arrive only through Gson,
 * since the class has getters but no setters. Several fields are typed Object, so their runtime
 * type depends on the JSON.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterOrderBean {

    @SerializedName("address")
    private String address;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("consumerMobile")
    private String consumerMobile;
    @SerializedName("consumerName")
    private String consumerName;

    /**
     * User ids are boxed Integers; a missing id stays null, and unboxing it to an int throws
     * NullPointerException.
     */
    @SerializedName("consumerUserId")
    private Integer consumerUserId;

    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("districtName")
    private String districtName;
    /**
     * Coordinates are strings, so callers parse them before any numeric use; a malformed value
     * fails only at that parse.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * Time fields keep the server's text unchanged; no format is enforced here.
     */
    @SerializedName("planFinishTime")
    private String planFinishTime;
    @SerializedName("pmMobile")
    private String pmMobile;
    @SerializedName("pmName")
    private String pmName;

    @SerializedName("pmUserId")
    private Integer pmUserId;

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
    /**
     * Province code and name are typed Object, so Gson picks the Java type from the JSON value: a
     * string stays a String, while a number becomes a Double by default, so 12 reads back as 12.0.
     */
    @SerializedName("provinceCode")
    private Object provinceCode;
    @SerializedName("provinceName")
    private Object provinceName;

    @SerializedName("qrCodeUrl")
    private String qrCodeUrl;

    @SerializedName("startTime")
    private String startTime;
    /**
     * status arrives as a boxed Integer next to the server-provided statusIcon and statusStr; this
     * class derives neither of them from it.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusIcon")
    private String statusIcon;

    @SerializedName("statusStr")
    private String statusStr;
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("visitTime")
    private String visitTime;

    /**
     * workerLeaderMobile and workerLeaderUserId are Object while workerLeaderName is a String, so
     * the id may come back as a Double such as 5.0 and needs conversion before comparing with
     * Integer ids.
     */
    @SerializedName("workerLeaderMobile")
    private Object workerLeaderMobile;
    @SerializedName("workerLeaderName")
    private String workerLeaderName;
    @SerializedName("workerLeaderUserId")
    private Object workerLeaderUserId;

    /**
     * The button list is null when the key is absent; elements keep JSON array order regardless of
     * each button's seq value.
     */
    @SerializedName("buttons")
    private List<GuesterOrderButtonBean> buttons;

    @SerializedName("serviceUserId")
    private Integer serviceUserId;

    @SerializedName("serviceUserName")
    private String serviceUserName;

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

    public Object getProvinceCode() {
        return provinceCode;
    }

    public Object getProvinceName() {
        return provinceName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVisitTime() {
        return visitTime;
    }

    /**
     * Returns the raw Object; check its type before casting, since a String or a Double are both
     * possible.
     */
    public Object getWorkerLeaderMobile() {
        return workerLeaderMobile;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }

    public Object getWorkerLeaderUserId() {
        return workerLeaderUserId;
    }

    public List<GuesterOrderButtonBean> getButtons() {
        return buttons;
    }

    public Integer getServiceUserId() {
        return serviceUserId;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }
}
