/*
 * Gson-decoded action button for the current order: title, subtitle, action string, seq and
 * available flag, exposed only through getters.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

public class GuesterHomeCurrentOrderBtnBean {

    @SerializedName("title")
    private String title;
    @SerializedName("action")
    private String action;
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * seq and available are boxed, so they are null when absent and unboxing them then throws
     * NullPointerException.
     */
    @SerializedName("seq")
    private Integer seq;
    @SerializedName("available")
    private Integer available;

    public String getAction() {
        return action;
    }

    public Integer getAvailable() {
        return available;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
