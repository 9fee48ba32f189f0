/*
 * Fetches paged schedule lists from HttpApi, either the worker list by name or the master list by
 * name and team id, and also fetches the team worker list. The load methods set the shared page
 * counter and refresh flag. A private request method then captures both, sends the request on
 * RxSchedulers' threads bound to the view's lifetime, and reports back through showSchedule with a
 * mode code. A refresh always restarts at page 1, while a load-more advances the counter and winds
 * it back if that request fails.
 */
package com.landaren.fang.ui.schedule;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkerSchedulePresenter extends BasePresenter<WorkerScheduleContract.View>
        implements WorkerScheduleContract.Presenter {

    /**
     * Next page to request, starting at 1. The worker and master lists share it, so switching
     * lists needs a refresh to reset it.
     */
    private int mPage = 1;

    /**
     * Set by the latest load call. Each request copies it when sent, so its callbacks use the
     * value of the call that sent the request.
     */
    private boolean mIsRefresh;

    @Inject
    public WorkerSchedulePresenter() {

    }

    @Override
    public void loadWorkerSchedule(String name) {
        mPage = 1;
        mIsRefresh = true;
        getWorkerSchedule(name);
    }

    @Override
    public void loadWorkerMoreSchedule(String name) {
        // Advanced before sending. If the request fails, the counter is rolled back: after pages 1
        // and 2, a failed load-more leaves it at 2, and the next attempt asks for page 3 again.
        mPage++;
        mIsRefresh = false;
        getWorkerSchedule(name);
    }

    @Override
    public void loadMasterSchedule(String name, Integer teamId) {
        mPage = 1;
        mIsRefresh = true;
        getMaterSchedule(name, teamId);
    }

    @Override
    public void loadMasterMoreSchedule(String name, Integer teamId) {
        mPage++;
        mIsRefresh = false;
        getMaterSchedule(name, teamId);
    }

    private void getWorkerSchedule(String name) {
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        BaseSubscriber<List<WorkerScheduleBean>> observer = new BaseSubscriber<List<WorkerScheduleBean>>(this) {
            @Override
            protected void onSuccess(List<WorkerScheduleBean> data) {
                // 1: refreshed, 3: more loaded
                int refreshMode = isRefresh ? 1 : 3;
                mView.showSchedule(data, refreshMode);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                List<WorkerScheduleBean> data = new ArrayList<>();
                // 2: refresh failed, 4: loading more failed
                int refreshMode = isRefresh ? 2 : 4;
                // Only a failed load-more rolls back, and only if no later call has changed the
                // counter. A failed page-3 request drops 3 to 2, but if a refresh and a load-more
                // have since set it to 2, the stale callback sees 2 ≠ 3 and leaves it alone.
                if (!isRefresh && mPage == page) {
                    mPage--;
                }
                // An empty list still goes to the view, so the view receives the failure mode with
                // no rows.
                mView.showSchedule(data, refreshMode);
            }
        };
        HttpApi.api().getWorkerSchedules(mPage, name, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }

    private void getMaterSchedule(String name, Integer teamId) {
        // Uses the same capture, rollback and mode codes as the worker request; only the endpoint
        // and the added team id differ.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        BaseSubscriber<List<WorkerScheduleBean>> observer = new BaseSubscriber<List<WorkerScheduleBean>>(this) {
            @Override
            protected void onSuccess(List<WorkerScheduleBean> data) {
                int refreshMode = isRefresh ? 1 : 3;
                mView.showSchedule(data, refreshMode);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                List<WorkerScheduleBean> data = new ArrayList<>();
                int refreshMode = isRefresh ? 2 : 4;
                if (!isRefresh && mPage == page) {
                    mPage--;
                }
                mView.showSchedule(data, refreshMode);
            }
        };
        HttpApi.api().getMasterSchedules(mPage, name, 10, teamId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }

    @Override
    public void getTeamWorkerList() {
        // Not paged. On success the list goes to the view; on failure only the message is shown
        // and the view's list is left unchanged.
        BaseSubscriber<List<TeamWorkerBean>> observer = new BaseSubscriber<List<TeamWorkerBean>>(this) {
            @Override
            protected void onSuccess(List<TeamWorkerBean> data) {
                mView.showTeamWorkers(data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
            }
        };
        HttpApi.api().getTeamWorkerList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
