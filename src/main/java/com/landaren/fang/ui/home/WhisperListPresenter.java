/*
 * Loads and deletes a project's memos over HttpApi and hands the results to the view. Each call
 * builds a BaseSubscriber whose onSuccess forwards to mView and whose onFailure only shows the
 * error message. The subscriber is then attached to the request after the shared scheduler
 * transformer and the view's bindToLife transformer, applied in that order.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.WhisperModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class WhisperListPresenter extends BasePresenter<WhisperListContract.View> implements WhisperListContract.Presenter {
    @Inject
    public WhisperListPresenter() {

    }

    @Override
    public void getMemoList(String projectId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The payload arrives untyped and is cast to a memo list without a check; the
                // element type is not verified here.
                List<WhisperModel> memoList = (List<WhisperModel>) data;
                mView.setMemoList(memoList);
            }

            @Override
            protected void onFailure(int errcode, String errmsg) {
                // A failed load only shows the message, so the view keeps whatever rows it had.
                showMessage(errmsg);
            }
        };
        HttpApi.api().getMemoList(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void deleteMemo(String memoId) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The returned data is ignored and only success is reported. A failed delete never
                // calls onDeleteResp, so the view does not reload.
                mView.onDeleteResp(true);
            }

            @Override
            protected void onFailure(int errcode, String errmsg) {
                showMessage(errmsg);
            }
        };
        HttpApi.api().deleteMemo(memoId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
