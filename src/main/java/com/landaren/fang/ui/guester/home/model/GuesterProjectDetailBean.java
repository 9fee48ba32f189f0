/*
 * Gson-mapped project detail with the same project, consumer, manager, worker-leader, location,
 * schedule and status fields as GuesterOrderBean, plus a contract id and URL list, a key-account
 * flag, a photo list and GuesterProjectDetailButtonBean buttons. Unlike GuesterOrderBean, the
 * province and worker-leader fields are typed String or Integer, so a JSON object or array under
 * those keys makes parsing fail instead of being stored. Only contractId and keyAccountFlag have
 * setters.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterProjectDetailBean {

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
     * Ids are boxed Integers and stay null when absent; unboxing null throws NullPointerException.
     */
    @SerializedName("consumerUserId")
    private Integer consumerUserId;

    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("districtName")
    private String districtName;
    /**
     * Coordinates arrive as strings and must be parsed before numeric use; an empty or malformed
     * value fails only at that parse.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("photoUrl")
    private String photoUrl;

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
     * Typed String here, so a numeric JSON code such as 12 reads as the text "12" rather than a
     * Double.
     */
    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("qrCodeUrl")
    private String qrCodeUrl;

    @SerializedName("startTime")
    private String startTime;
    /**
     * A boxed status with server-supplied icon and text; nothing here keeps the three consistent.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusIcon")
    private String statusIcon;

    @SerializedName("statusStr")
    private String statusStr;
    /**
     * The total is kept as the server's text; parse it, for example with BigDecimal, before
     * arithmetic.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("visitTime")
    private String visitTime;

    @SerializedName("workerLeaderMobile")
    private String workerLeaderMobile;
    @SerializedName("workerLeaderName")
    private String workerLeaderName;
    /**
     * Integer here, unlike the Object in GuesterOrderBean, so no Double conversion is needed.
     */
    @SerializedName("workerLeaderUserId")
    private Integer workerLeaderUserId;

    /**
     * Buttons keep JSON array order; this class does not apply each element's seq.
     */
    @SerializedName("buttons")
    private List<GuesterProjectDetailButtonBean> buttons;

    @SerializedName("contractId")
    private String contractId;

    /**
     * Contract URLs and photos are separate string lists, each null rather than empty when its key
     * is missing.
     */
    @SerializedName("contractUrlList")
    private List<String> contractUrlList;

    /**
     * Boxed Boolean: true, false, or null when absent; unboxing null in a condition throws.
     */
    @SerializedName("keyAccountFlag")
    private Boolean keyAccountFlag;

    @SerializedName("photoList")
    private List<String> photoList;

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

    public List<String> getPhotoList() {
        return photoList;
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

    public String getTotalAmount() {
        return totalAmount;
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

    public List<GuesterProjectDetailButtonBean> getButtons() {
        return buttons;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Overwrites the parsed contractId; later getContractId calls return the new value.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public Boolean getKeyAccountFlag() {
        return keyAccountFlag;
    }

    /**
     * Overwrites the parsed flag; passing null puts it back in the absent state.
     */
    public void setKeyAccountFlag(Boolean keyAccountFlag) {
        this.keyAccountFlag = keyAccountFlag;
    }

    public List<String> getContractUrlList() {
        return contractUrlList;
    }
}
