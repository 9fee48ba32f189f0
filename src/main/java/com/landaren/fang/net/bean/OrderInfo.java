/*
 * Data holder for one project order. It holds the project, its status in number, text and icon
 * forms, start and planned finish times, and a name, user id and mobile for each of the consumer,
 * project manager and worker leader. Each accessor only reads or writes its own field.
 */
package com.landaren.fang.net.bean;

public class OrderInfo {

    private String address;
    private String consumerMobile;
    /**
     * Each party's mobile, name and user id are separate fields, and nothing here keeps one
     * party's values consistent with each other.
     */
    private String pmMobile;
    private String workerLeaderMobile;
    private String consumerName;
    /**
     * User ids and the project id are int, so a field absent from JSON reads as 0. Callers cannot
     * tell a missing id from a real zero.
     */
    private int consumerUserId;
    private String photoUrl;
    /**
     * Times stay as the raw strings from the reply; no parsing or format check happens here.
     */
    private String planFinishTime;
    private String pmName;
    private int pmUserId;
    private int projectId;
    private String projectName;
    private String startTime;
    /**
     * status is the numeric form. statusStr and statusIcon arrive alongside it and are not derived
     * from it in this class.
     */
    private int status;
    private String statusIcon;
    private String statusStr;
    private String workerLeaderName;
    private int workerLeaderUserId;

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public void setPmMobile(String pmMobile) {
        this.pmMobile = pmMobile;
    }

    public String getWorkerLeaderMobile() {
        return workerLeaderMobile;
    }

    public void setWorkerLeaderMobile(String workerLeaderMobile) {
        this.workerLeaderMobile = workerLeaderMobile;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public int getConsumerUserId() {
        return consumerUserId;
    }

    public void setConsumerUserId(int consumerUserId) {
        this.consumerUserId = consumerUserId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        this.planFinishTime = planFinishTime;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public int getPmUserId() {
        return pmUserId;
    }

    public void setPmUserId(int pmUserId) {
        this.pmUserId = pmUserId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public void setStatusIcon(String statusIcon) {
        this.statusIcon = statusIcon;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getWorkerLeaderName() {
        return workerLeaderName;
    }

    public void setWorkerLeaderName(String workerLeaderName) {
        this.workerLeaderName = workerLeaderName;
    }

    public int getWorkerLeaderUserId() {
        return workerLeaderUserId;
    }

    public void setWorkerLeaderUserId(int workerLeaderUserId) {
        this.workerLeaderUserId = workerLeaderUserId;
    }
}
