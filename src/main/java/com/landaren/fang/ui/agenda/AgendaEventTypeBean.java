/*
 * One selectable event-type filter: the type code and display name come from JSON, while the
 * selection flag is local UI state that the fragment toggles and the status adapter reads to pick
 * a background.
 */
package com.landaren.fang.ui.agenda;

import com.google.gson.annotations.SerializedName;

/**
 * 工作日程类别dto
 */
public class AgendaEventTypeBean {
    /** 事件类型 */
    @SerializedName("eventType")
    private String eventType;
    /** 事件类型名称 */
    @SerializedName("eventTypeName")
    private String eventTypeName;
    /** 是否被选中，false为默认值 */
    private boolean isSelect = false;

    public String getEventType() {
        return eventType;
    }


    public String getEventTypeName() {
        return eventTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
