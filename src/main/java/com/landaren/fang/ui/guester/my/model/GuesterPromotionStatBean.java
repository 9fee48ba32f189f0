/*
 * Holds three recommendation counts (done, invalid and undone) parsed by Gson; each is a boxed
 * Integer that is null when its key is absent, so unboxing needs a check.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

/**
 *  推荐的统计数据
 *
 */
public class GuesterPromotionStatBean {

    @SerializedName("doneTotal")
    private Integer doneTotal;

    @SerializedName("invalidTotal")
    private Integer invalidTotal;

    @SerializedName("undoTotal")
    private Integer undoTotal;

    public Integer getDoneTotal() {
        return doneTotal;
    }

    public Integer getInvalidTotal() {
        return invalidTotal;
    }

    public Integer getUndoTotal() {
        return undoTotal;
    }
}
