/*
 * Gson-decoded vlog item for the home lists: category, content and cover URLs, id, title, duration
 * text, action, cover type and play count, read-only through getters.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterMaintanceVlog {

    @SerializedName("category")
    private String category;
    @SerializedName("contentUrl")
    private String contentUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    /**
     * durations is a string as sent, so showing or comparing lengths depends on the server's
     * format; no parsing happens here.
     */
    @SerializedName("durations")
    private String durations;
    @SerializedName("action")
    private String action;
    @SerializedName("coverType")
    private Integer coverType;
    /**
     * playTimes is a boxed Integer, null when absent; check for null before unboxing it for
     * display.
     */
    @SerializedName("playTimes")
    private Integer playTimes;

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getCoverType() {
        return coverType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDurations() {
        return durations;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }
}
