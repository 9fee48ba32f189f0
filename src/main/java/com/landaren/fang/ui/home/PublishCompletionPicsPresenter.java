/*
 * Sends the publish screen's two kinds of request through HttpApi: the progress note with its
 * photo list, and single-file uploads. Each request is switched by RxSchedulers.applySchedulers
 * and then composed with the view's bindToLife. Each outcome reaches the view as a boolean
 * callback. On failure, the server's message is shown first, and then the view is told.
 */
package com.landaren.fang.ui.home;

import android.content.Context;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.utils.RxSchedulers;


import javax.inject.Inject;


/**
 * Publishes a progress note with photos and videos for a project.
 */
public class PublishCompletionPicsPresenter extends BasePresenter<PublishCompletionPicsContract.View> implements PublishCompletionPicsContract.Presenter {

    /**
     * Has no dependencies; PublishCompletionPicsPresenter_Factory builds it with this constructor.
     */
    @Inject
    public PublishCompletionPicsPresenter() {
    }

    /**
     * 更新任务状态
     */
    @Override
    public void publishCompletionPics(String projectId, String content, String[] photos) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response body is ignored; the view learns only whether publishing succeeded.
                mView.onPublishResp(true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                mView.onPublishResp(false);
            }
        };
        // photos is sent exactly as the caller passes it.
        HttpApi.api().publishCompletionPics(projectId, content, photos)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }

    /**
     * Sends the file at filePath; the view gets its URL together with fileType. The upload call
     * takes the file alone, so location is not sent.
     */
    @Override
    public void uploadFile(Context context, String location, final int fileType, String filePath) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The cast expects the upload result to be the file's URL as a String.
                mView.setUploadFileResult(fileType, (String) data, true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                // On failure the view gets an empty path with false, together with the same
                // fileType, so it can tell which kind of upload failed.
                mView.setUploadFileResult(fileType, "", false);
            }
        };
        HttpApi.uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
