/*
 * Gson-decoded button descriptor (title, subtitle, action, seq, available) with getters only; it
 * has the same fields and JSON keys as GuesterHomeCurrentOrderBtnBean.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterProjectLogButtonBean {

    @SerializedName("title")
    private String title;
    @SerializedName("action")
    private String action;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("seq")
    private Integer seq;
    /**
     * Boxed Integer: null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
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
