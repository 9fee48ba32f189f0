/*
 * Fetches a project's schedule from the HTTP API and gives it to the schedule view, either as a
 * plain load or as the reply to an arrange request. Both methods build a BaseSubscriber tied to
 * this presenter, pass the API observable through RxSchedulers.applySchedulers and the view's
 * bindToLife transformer, then subscribe. On success the payload is cast to ScheduleModel and
 * handed to setProjectSchedule. On failure the error text goes to showMessage.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ScheduleModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class SchedulePresenter extends BasePresenter<ScheduleContract.View> implements ScheduleContract.Presenter {

    @Inject
    public SchedulePresenter() {
    }

    @Override
    public void getProjectSchedule(String projectId) {
        BaseSubscriber<Object> observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The subscriber is typed Object, so the payload is cast here; a reply of any
                // other type would throw ClassCastException inside this callback.
                ScheduleModel model = (ScheduleModel) data;
                mView.setProjectSchedule(model);
            }

            @Override
            protected void onFailure(int status, String errorMsg) {
                showMessage(errorMsg);
            }
        };

        HttpApi.api()
                .getProjectSchedule(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(observer);

    }

    @Override
    public void getProjectScheduleArrange(String projectId, String oprtType, String startTime, String endTime, String workerID) {
        // Same handling as getProjectSchedule: the five arguments go to the API unchanged, the
        // reply refreshes the view through setProjectSchedule and is reported by onArrangeResp.
        BaseSubscriber<Object> observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                ScheduleModel model = (ScheduleModel) data;
                mView.setProjectSchedule(model);
                // onArrangeResp(true) runs after setProjectSchedule, so the view already holds the
                // new schedule when it is told the arrange succeeded.
                mView.onArrangeResp(true);
            }

            @Override
            protected void onFailure(int status, String errorMsg) {
                showMessage(errorMsg);
                // On failure the schedule on screen is left unchanged and the view is told false.
                mView.onArrangeResp(false);
            }
        };

        HttpApi.api()
                .getProjectScheduleArrange(projectId, oprtType, startTime, endTime, workerID)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<HttpResponse>bindToLife())
                .subscribe(observer);
    }
}
