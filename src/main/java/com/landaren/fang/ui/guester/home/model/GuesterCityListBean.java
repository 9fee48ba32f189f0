/*
 * Groups GuesterCityBean entries into the openList and waitList arrays of one response; a list
 * stays null when its key is absent.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterCityListBean {

    @SerializedName("openList")
    private List<GuesterCityBean> openList;

    public List<GuesterCityBean> getOpenList() {
        return openList;
    }

    @SerializedName("waitList")
    private List<GuesterCityBean> waitList;

    public List<GuesterCityBean> getWaitList() {
        return waitList;
    }

}
