/*
 * Wraps the single boxed open value of a response; it is null when the key is missing.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterCityOpenBean {

    @SerializedName("open")
    private Integer open;
    public Integer getOpen() {
        return open;
    }

}
