/*
 * Request body for the agenda list. Its fields are set only in the constructor and have no
 * getters.
 */
package com.landaren.fang.ui.agenda;

import java.util.List;

/**
 * 日程列表的请求体(JSON)：页码(从 1 开始)、每页条数、要查的事件类型
 */
public class AgendaReqDto {

    private int page;
    private int size;
    private List<String> types;

    public AgendaReqDto(int page, int size, List<String> types) {
        this.page = page;
        this.size = size;
        this.types = types;
    }
}
