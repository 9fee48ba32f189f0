/*
 * Read-only holder that Gson fills from JSON keys matching each field name: project id and name,
 * an icon string, address, real name and date. There are no setters, so only deserialization sets
 * the values, and any key missing from the JSON leaves its field null.
 */
package com.landaren.fang.ui.schedule;

import com.google.gson.annotations.SerializedName;

public class WorkerScheduleWorkerBean {

    @SerializedName("projectId")
    private Integer projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("rotaIcon")
    private String rotaIcon;
    @SerializedName("address")
    private String address;
    @SerializedName("realName")
    private String realName;
    /**
     * Kept as the raw string received; it is not parsed.
     */
    @SerializedName("date")
    private String date;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRotaIcon() {
        return rotaIcon;
    }

}
