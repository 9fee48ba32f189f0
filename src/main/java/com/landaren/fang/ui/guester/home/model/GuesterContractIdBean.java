/*
 * Carries one contractId string from a response, readable through the getter or the public field.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterContractIdBean {
    public String getContractId() {
        return contractId;
    }

    @SerializedName("contractId")
    public String contractId;
}
