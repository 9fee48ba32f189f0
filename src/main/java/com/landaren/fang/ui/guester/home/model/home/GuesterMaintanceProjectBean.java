/*
 * Maintenance entry that mixes server data with local display data: Gson fills the annotated
 * fields, while imgRes and desc carry no annotation and are set by GuesterMaintanceProjectList
 * before display. Fields are public and some also have setters, so the list builders mutate
 * entries in place.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterMaintanceProjectBean {

    @SerializedName("coverType")
    public Integer coverType;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    public String title;

    @SerializedName("action")
    public String action;
    @SerializedName("category")
    public String category;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    /**
     * Drawable resource id; as an int it stays 0 until setImgRes is called.
     */
    public int imgRes;

    /**
     * Lets fixed, locally built entries supply a page URL that did not come from the server.
     */
    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @SerializedName("contentUrl")
    public String contentUrl;
    public String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
