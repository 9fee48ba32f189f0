/*
 * Gson-decoded home sample item carrying category, content and cover URLs, id and title; unlike
 * the banner bean it has no action or cover-type field.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterHomeSampleBean {

    @SerializedName("category")
    private String category;
    @SerializedName("contentUrl")
    private String contentUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * Boxed id, null when the key is absent.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    public String getCategory() {
        return category;
    }

    public String getContentUrl() {
        return contentUrl;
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
}
