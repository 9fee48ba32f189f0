/*
 * Runs the add-worker screen's network calls and hands each result back to the view. Each method
 * builds a BaseSubscriber tied to this presenter, sends the request through
 * RxSchedulers.applySchedulers and the view's bindToLife, then subscribes. mView must be attached
 * before any call, because both bindToLife and the callbacks are read from it.
 */
package com.landaren.fang.ui.my;

import android.content.Context;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.AddWorkerInfoModel;
import com.landaren.fang.utils.RxSchedulers;


import javax.inject.Inject;


public class AddWorkerPresenter extends BasePresenter<AddWorkerContract.View> implements AddWorkerContract.Presenter {

    @Inject
    public AddWorkerPresenter() {
    }

    /**
     * 建档（新增人员）
     */
    @Override
    public void addWorker(String recentPhoto, String name, String gender, String mobile, String idCard,
                          String idCardFrontUrl, String idCardBackUrl, String height, String weight, String shoeSize) {
        // On success the payload is ignored; only the outcome goes to the view.
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onAddResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // A failure shows the server's message first, then reports false so the screen can
                // react.
                showMessage(msg);
                mView.onAddResp(false);
            }
        };
        // The ten arguments go to getAddWorker in the same order the method received them.
        HttpApi.api().getAddWorker(recentPhoto, name, gender, mobile, idCard, idCardFrontUrl, idCardBackUrl, height, weight, shoeSize)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }

    /**
     * 获取人员详情
     */
    @Override
    public void getWorkerDetailInfo(String workerUserId) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Casts the payload to AddWorkerInfoModel; a payload of any other type would throw
                // ClassCastException here.
                mView.setWorkerDetailInfo((AddWorkerInfoModel) data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // On failure this only shows a message; the view gets no callback.
                showMessage(msg);
            }
        };
        HttpApi.api().getWorkerDetailInfo(workerUserId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }

    /**
     * Uploads the image at path; the view gets the file's URL.
     */
    @Override
    public void uploadImage(Context context, String path) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The payload is taken as the uploaded file's URL string.
                mView.setUploadResult((String) data, true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // A failure sends an empty URL with false and, unlike the other two methods, shows
                // no message.
                mView.setUploadResult("", false);
            }
        };
        // Uploads through the static HttpApi.uploadFile rather than HttpApi.api().
        HttpApi.uploadFile(path)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
