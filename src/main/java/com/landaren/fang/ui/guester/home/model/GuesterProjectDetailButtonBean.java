/*
 * Gson-mapped action button for the project detail: an action string, a boxed available flag, a
 * seq number, a title and a subtitle, with getters only.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterProjectDetailButtonBean {

    @SerializedName("action")
    private String action;

    public String getAction() {
        return action;
    }

    @SerializedName("available")
    private Integer available;

    public Integer getAvailable() {
        return available;
    }

    /**
     * Boxed Integer; an absent seq stays null, so a comparator that unboxes it would throw.
     */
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
