/*
 * Holds one contract record as Gson parses it, with each field keyed by the JSON name in its
 * annotation, plus a nested list of detail rows. Fields have getters only, so instances are filled
 * by deserialization, and any key missing from the JSON leaves its field null.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 合同数据
 *
 */
public class GuesterContractBean {

    @SerializedName("partB")
    private String partB;

    @SerializedName("partyA")
    private String partyA;

    @SerializedName("projectName")
    private String projectName;

    @SerializedName("projectNo")
    private String projectNo;

    @SerializedName("contractDetailList")
    private List<GuesterContractDetailBean> contractDetailList;

    public String getPartB() {
        return partB;
    }

    public String getPartyA() {
        return partyA;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public List<GuesterContractDetailBean> getContractDetailList() {
        return contractDetailList;
    }
}
