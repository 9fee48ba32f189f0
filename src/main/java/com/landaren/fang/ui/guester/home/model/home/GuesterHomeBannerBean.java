/*
 * Gson-decoded home banner item: category, content and cover URLs, id, title, action and cover
 * type, each filled from the key in its @SerializedName and exposed only through getters.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterHomeBannerBean {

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
    @SerializedName("action")
    private String action;
    /**
     * Boxed Integer kept as sent; null when the key is absent, so check it before unboxing.
     */
    @SerializedName("coverType")
    private Integer coverType;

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

    public String getAction() {
        return action;
    }

    public Integer getCoverType() {
        return coverType;
    }
}
