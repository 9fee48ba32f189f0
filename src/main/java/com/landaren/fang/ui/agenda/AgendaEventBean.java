/*
 * Gson-mapped record of one agenda event and its project: each field is filled from the JSON key
 * named in its SerializedName, and the class offers only getters, so values come from
 * deserialization alone.
 */
package com.landaren.fang.ui.agenda;

import com.google.gson.annotations.SerializedName;

/**
 * 工作日程信息的dto
 */
public class AgendaEventBean {

    /** 事件日期时间 */
    @SerializedName("eventDate")
    private String eventDate;
    /** 事件状态 */
    @SerializedName("eventStatus")
    private String eventStatus;
    /** 事件状态 */
    @SerializedName("eventStatusStr")
    private String eventStatusStr;
    /** 事件id */
    @SerializedName("id")
    private Integer id;
    /** 项目id */
    @SerializedName("projectId")
    private Integer projectId;
    /** 项目号 */
    @SerializedName("projectNo")
    private String projectNo;
    /** 项目状态 */
    @SerializedName("projectStatus")
    private Integer projectStatus;
    /** 项目状态图标 */
    @SerializedName("projectStatusIcon")
    private String projectStatusIcon;
    /** 项目状态名称 */
    @SerializedName("projectStatusStr")
    private String projectStatusStr;
    /** 日程对应项目详情展示内容 */
    @SerializedName("subTitle")
    private String subTitle;
    /** 日程对应项目名称 */
    @SerializedName("title")
    private String title;

    /**
     * Raw string from the response; the list adapter shows it unformatted.
     */
    public String getEventDate() {
        return eventDate;
    }

    /**
     * Compared with the strings "1" and "2": "1" opens the project details, "2" sends the accept
     * request, and any other value only gets the inactive button background.
     */
    public String getEventStatus() {
        return eventStatus;
    }

    public String getEventStatusStr() {
        return eventStatusStr;
    }

    /**
     * Boxed Integer that is null when the key is absent; it is passed unchanged to the accept
     * request.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The fragment checks this for null before routing to project details.
     */
    public Integer getProjectId() {
        return projectId;
    }

    /**
     * Shown in the row and copied to the clipboard when the number is tapped.
     */
    public String getProjectNo() {
        return projectNo;
    }

    public Integer getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusIcon() {
        return projectStatusIcon;
    }

    public String getProjectStatusStr() {
        return projectStatusStr;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

}
