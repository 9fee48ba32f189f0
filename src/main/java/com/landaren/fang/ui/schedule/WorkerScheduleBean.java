/*
 * One day of the schedule as parsed by Gson: a date string, and that day's rota entries, which
 * feed the nested plan list.
 */
package com.landaren.fang.ui.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkerScheduleBean {
    @SerializedName("date")
    private String date;
    @SerializedName("rotaDetailList")
    private List<WorkerScheduleWorkerBean> rotaDetailList;

    public String getDate() {
        return date;
    }

    public List<WorkerScheduleWorkerBean> getRotaDetailList() {
        return rotaDetailList;
    }
}
