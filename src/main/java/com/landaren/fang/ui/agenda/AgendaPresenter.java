/*
 * Fetches event types, pages of agenda events and the accept action through HttpApi, on
 * RxSchedulers threads tied to the view's lifecycle, and hands each result to the view. mPage and
 * mIsRefresh are shared between the loaders and the event callback: loadAgendaEvents resets to
 * page one, loadMoreAgendaEvents advances the page, and the callback reads mIsRefresh to report
 * state 1 to 4.
 */
package com.landaren.fang.ui.agenda;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AgendaPresenter extends BasePresenter<AgendaContract.View> implements AgendaContract.Presenter {
    /** 页数 */
    private int mPage = 1;
    /** 是否刷新，true加载第一页，false 加载更多 */
    private boolean mIsRefresh;

    @Inject
    public AgendaPresenter() {
    }

    @Override
    public void loadAgendaEventTypes() {
        BaseSubscriber mSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<AgendaEventTypeBean> bean = ((List<AgendaEventTypeBean>) data);
                mView.showAgendaEventTypes(bean);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // The view is not called on failure, so the previous filter row stays as it was.
                showMessage(msg);
            }
        };
        HttpApi.api().getAgendaEventTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(mSubscriber);
    }

    @Override
    public void loadAgendaEvents(List<String> agendaEventTypes) {
        mPage = 1;
        mIsRefresh = true;
        getAgendaEvents(agendaEventTypes);
    }
    /* 获取工作日程,根据状态获取 */
    private void getAgendaEvents(List<String> agendaEventTypes) {
        BaseSubscriber mSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                List<AgendaEventBean> bean = ((List<AgendaEventBean>) data);
                // 1: 刷新成功, 3: 加载更多成功
                int state = mIsRefresh ? 1 : 3;
                mView.showAgendaEvents(bean, state);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                showMessage(msg);
                // 2: 刷新失败, 4: 加载更多失败
                int state = mIsRefresh ? 2 : 4;
                // Undoes the advance made by loadMoreAgendaEvents: if page 3 fails, mPage goes
                // back to 2 and the next load-more asks for 3 again.
                if (!mIsRefresh && mPage > 1) {
                    mPage = mPage - 1;
                }
                // An empty list is still sent so the view can close the refresh or load-more with
                // a failure state.
                mView.showAgendaEvents(new ArrayList<AgendaEventBean>(), state);
            }
        };
        // Page size is fixed at 10, and the selected type codes go into the request as the filter.
        HttpApi.api().getAgendaEvents(new AgendaReqDto(mPage, 10, agendaEventTypes))
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(mSubscriber);
    }

    @Override
    public void loadMoreAgendaEvents(List<String> agendaEventTypes) {
        // The page is advanced before the request and stepped back if the request fails.
        mPage = mPage + 1;
        // Marks the next response as a load-more, which is reported as state 3 or 4.
        mIsRefresh = false;
        getAgendaEvents(agendaEventTypes);
    }

    @Override
    public void acquireAgendaReadEvent(Integer currentEventId) {
        BaseSubscriber mSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Success ignores the response body and only reports true.
                mView.acquireAgendaReadResult(true);
            }
            @Override
            protected void onFailure(int errorCode, String msg) {
                showMessage(msg);
                mView.acquireAgendaReadResult(false);
            }
        };
        HttpApi.api().getAgendaReadEvent(currentEventId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(mSubscriber);
    }
}
