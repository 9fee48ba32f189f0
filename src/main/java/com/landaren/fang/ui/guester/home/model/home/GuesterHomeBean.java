/*
 * Root Gson model of the home screen response, bundling the current order, the keyed icon entries,
 * the banner, poster, sample and two vlog lists, and the waiting-order block. Fields are public
 * and also have getters; any of them is null when its key is absent from the JSON.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuesterHomeBean {

    @SerializedName("currentOrder")
    public GuesterHomeCurrentOrderBean currentOrder;

    /**
     * Holds keyed objects per maintenance type, not a list; GuesterMaintanceProjectList turns them
     * into ordered display lists.
     */
    @SerializedName("iconList")
    public GuesterMaintanceProjectList iconList;

    @SerializedName("bannerList")
    public List<GuesterHomeBannerBean> bannerList;

    @SerializedName("posterList")
    public List<GuesterHomePosterBean> posterList;

    @SerializedName("sampleList")
    public List<GuesterHomeSampleBean> sampleList;

    @SerializedName(value = "vlogList")
    public List<GuesterMaintanceVlog> vlogList;

    @SerializedName(value = "vlogFirstList")
    public List<GuesterMaintanceVlog> vlogFirstList;

    /**
     * The JSON key "waitOrderVO" differs from the field name, so renaming the field leaves
     * decoding unchanged while the annotation value must keep matching the server key.
     */
    @SerializedName(value = "waitOrderVO")
    public GuesterHomeWaitOrderBean waitOrderBean;

    public GuesterHomeCurrentOrderBean getCurrentOrder() {
        return currentOrder;
    }

    public GuesterMaintanceProjectList getIconList() {
        return iconList;
    }

    public List<GuesterHomeBannerBean> getBannerList() {
        return bannerList;
    }

    public List<GuesterHomePosterBean> getPosterList() {
        return posterList;
    }

    public List<GuesterHomeSampleBean> getSampleList() {
        return sampleList;
    }

    public List<GuesterMaintanceVlog> getVlogFirstList() {
        return vlogFirstList;
    }

    public List<GuesterMaintanceVlog> getVlogList() {
        return vlogList;
    }

    public GuesterHomeWaitOrderBean getWaitOrderBean() {
        return waitOrderBean;
    }
}
