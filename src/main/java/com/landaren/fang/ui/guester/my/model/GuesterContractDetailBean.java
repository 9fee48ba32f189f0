/*
 * Holds one detail row of a contract, filled by Gson from the JSON keys in its annotations; it has
 * no setters, and a missing key leaves its field null.
 */
package com.landaren.fang.ui.guester.my.model;

import com.google.gson.annotations.SerializedName;

public class GuesterContractDetailBean {

    @SerializedName("contactName")
    private String contactName;

    @SerializedName("pdfUrl")
    private String pdfUrl;

    @SerializedName("signDate")
    private String signDate;

    public String getContactName() {
        return contactName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSignDate() {
        return signDate;
    }
}
