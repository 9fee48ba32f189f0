/*
 * Pairs the agenda screen's view callbacks with the presenter requests that feed them: the
 * presenter loads the event types, the first or next page of events, or accepts one event, and
 * answers through the matching view method.
 */
package com.landaren.fang.ui.agenda;

import com.landaren.fang.base.BaseContract;

import java.util.List;

/**
 * 工作日程的MVP接口
 */
public interface AgendaContract {
    interface View extends BaseContract.View {
        /** 显示工作日程类别 */
        void showAgendaEventTypes(List<AgendaEventTypeBean> data);
        /** 显示工作日程数据 */
        void showAgendaEvents(List<AgendaEventBean> data, int state);
        /** 接单结果 */
        void acquireAgendaReadResult(boolean isTrue);
    }

    /**
     * The presenter is typed on this View so its results can call straight back into it.
     */
    interface Presenter extends BaseContract.Presenter<View> {
        /** 获取工作日程类别 */
        void loadAgendaEventTypes();
        /** 获取日程数据 */
        void loadAgendaEvents(List<String> agendaEventTypes);
        /** 获取更多日程数据 */
        void loadMoreAgendaEvents(List<String> agendaEventTypes);
        /** 日程-接单 */
        void acquireAgendaReadEvent(Integer currentEventId);
    }
}
