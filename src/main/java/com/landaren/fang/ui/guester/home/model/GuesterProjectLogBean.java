/*
 * Read-only model of one project log entry as decoded by Gson: each field takes the JSON key named
 * in its @SerializedName, and only getters are exposed, so values change only through
 * deserialization.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterProjectLogBean {

    @SerializedName("projectId")
    private Integer projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("milepostTime")
    private String milepostTime;
    @SerializedName("recordUserId")
    private String recordUserId;
    @SerializedName("recordUserName")
    private String recordUserName;
    @SerializedName("content")
    private String content;
    @SerializedName("button")
    private GuesterProjectLogButtonBean button;
    @SerializedName("photos")
    private List<String> photos;

    public GuesterProjectLogButtonBean getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }

    public String getMilepostTime() {
        return milepostTime;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
