/*
 * Loads leader lists and submits a leader assignment through HttpApi, then passes each result back
 * to the view. Every request runs on the schedulers from RxSchedulers and composes the view's
 * bindToLife transformer. A BaseSubscriber splits each response into onSuccess and onFailure.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.LeaderModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ArrangeWorkerLeaderPresenter extends BasePresenter<ArrangeWorkerLeaderContract.View>
        implements ArrangeWorkerLeaderContract.Presenter {

    @Inject
    public ArrangeWorkerLeaderPresenter() {
    }

    @Override
    public void getLeaders(String areaId, String keyword) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object data) {
                // The payload arrives as Object, and this unchecked cast holds only if the
                // response is a list of LeaderModel.
                List<LeaderModel> lists = (List<LeaderModel>) data;
                mView.setLeaders(lists);
            }

            @Override
            protected void onFailure(int code, String message) {
                // On failure the view gets only the message and setLeaders is not called.
                showMessage(message);
            }
        };

        HttpApi.api().getLeaders(areaId, keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void arrangeLeader(String leaderId, String workerId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // onArrangeResp reports the outcome both ways: true here, and false after the
                // message on failure, so the screen can react to either result.
                mView.onArrangeResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onArrangeResp(false);
            }
        };

        HttpApi.api().arrangeLeader(leaderId, workerId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
