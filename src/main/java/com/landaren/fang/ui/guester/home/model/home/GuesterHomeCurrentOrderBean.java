/*
 * Gson-decoded snapshot of the customer's current order: the customer, the project, its status,
 * its location, its schedule, the assigned people and the action buttons to show. Every field maps
 * from the JSON key of the same name and is exposed only by a getter, so instances are read-only
 * after decoding. Boxed Integer fields and all strings are null when their key is missing.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterHomeCurrentOrderBean {

    /**
     * Customer identity; the mobile number is a String, so it keeps leading zeros and separators
     * exactly as sent.
     */
    @SerializedName("consumerUserId")
    private Integer consumerUserId;
    @SerializedName("consumerName")
    private String consumerName;
    @SerializedName("consumerMobile")
    private String consumerMobile;
    /**
     * Project identity as a numeric id and a separate project number string, plus a name and the
     * type as both a code string and a type name.
     */
    @SerializedName("projectId")
    private Integer projectId;
    @SerializedName("projectNo")
    private String projectNo;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("projectType")
    private String projectType;
    @SerializedName("projectTypeName")
    private String projectTypeName;
    /**
     * Status arrives as a numeric code plus its own string and icon fields; nothing in this class
     * relates the code to the text.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusIcon")
    private String statusIcon;
    @SerializedName("statusStr")
    private String statusStr;
    /**
     * Region given as parallel code and name pairs for province, city and district, plus a
     * free-form address.
     */
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("districtName")
    private String districtName;
    @SerializedName("address")
    private String address;
    /**
     * Coordinates are strings; parse them before any numeric use, and expect null when absent.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("projectTypeIcon")
    private String projectTypeIcon;
    @SerializedName("photoUrl")
    private String photoUrl;
    /**
     * Schedule times stay unparsed strings in whatever format the server sends; this class does no
     * date handling.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("planFinishTime")
    private String planFinishTime;
    @SerializedName("visitTime")
    private String visitTime;
    /**
     * Assigned staff appear as id, name and mobile triples: ids are boxed Integers, names and
     * mobiles are strings.
     */
    @SerializedName("pmUserId")
    private Integer pmUserId;
    @SerializedName("pmName")
    private String pmName;
    @SerializedName("pmMobile")
    private String pmMobile;
    @SerializedName("workerLeaderUserId")
    private Integer workerLeaderUserId;
    @SerializedName("workerLeaderName")
    private String workerLeaderName;
    @SerializedName("workerLeaderMobile")
    private String workerLeaderMobile;
    @SerializedName("qrCodeUrl")
    private String qrCodeUrl;

    /**
     * Action buttons for the order, each a GuesterHomeCurrentOrderBtnBean, kept in JSON array
     * order; null when the key is absent.
     */
    @SerializedName("buttons")
    private List<GuesterHomeCurrentOrderBtnBean> buttons;
    /**
     * The service user is kept as id and name only, without a mobile field.
     */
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

    public String getWorkerLeaderMobile() {
        return workerLeaderMobile;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }

    public Integer getWorkerLeaderUserId() {
        return workerLeaderUserId;
    }

    public List<GuesterHomeCurrentOrderBtnBean> getButtons() {
        return buttons;
    }

    public Integer getServiceUserId() {
        return serviceUserId;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }
}
