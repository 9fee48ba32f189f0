/*
 * Gson-mapped review record: text content, a photo URL list, the owning projectId and a reviewId,
 * a review time string, and three boxed star ratings.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterEvaluateBean {

    @SerializedName("content")
    private String content;

    @SerializedName("photoList")
    private List<String> photoList;

    @SerializedName("projectId")
    private Integer projectId;

    /**
     * The star fields are boxed Integers: a rating missing from the JSON stays null, so check for
     * null before unboxing it for arithmetic.
     */
    @SerializedName("qualityStars")
    private Integer qualityStars;

    @SerializedName("reviewId")
    private Integer reviewId;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("reviewTime")
    private String reviewTime;

    @SerializedName("staffStars")
    private Integer staffStars;

    @SerializedName("stars")
    private Integer stars;

    public String getContent() {
        return content;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getQualityStars() {
        return qualityStars;
    }

    public Integer getReviewId() {
        return reviewId;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public Integer getStaffStars() {
        return staffStars;
    }

    public Integer getStars() {
        return stars;
    }
}
