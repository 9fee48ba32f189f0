/*
 * Holds one team member as parsed by Gson from the workerName and workerUserId keys, read only
 * through getters.
 */
package com.landaren.fang.ui.schedule;

import com.google.gson.annotations.SerializedName;

public class TeamWorkerBean {
    @SerializedName("workerName")
    private String workerName;
    @SerializedName("workerUserId")
    private Integer workerUserId;

    public String getWorkerName() {
        return workerName;
    }

    public Integer getWorkerUserId() {
        return workerUserId;
    }
}
