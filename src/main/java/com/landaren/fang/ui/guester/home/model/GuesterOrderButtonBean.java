/*
 * Gson-mapped action button: an action string, a boxed available flag, a seq number, and a title
 * with a subtitle.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterOrderButtonBean {

    @SerializedName("action")
    private String action;

    public String getAction() {
        return action;
    }

    /**
     * Boxed Integer, so an absent available key yields null; test it with equals instead of
     * unboxing.
     */
    @SerializedName("available")
    private Integer available;

    public Integer getAvailable() {
        return available;
    }

    @SerializedName("seq")
    private Integer seq;

    public Integer getSeq() {
        return seq;
    }

    @SerializedName("subTitle")
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
