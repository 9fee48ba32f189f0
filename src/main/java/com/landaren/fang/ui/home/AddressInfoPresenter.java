package com.landaren.fang.ui.home;

import android.content.Context;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.utils.RxSchedulers;


import javax.inject.Inject;


/**
 * Uploads the position's photos and videos.
 */
public class AddressInfoPresenter extends BasePresenter<AddressInfoContract.View> implements AddressInfoContract.Presenter {

    @Inject
    public AddressInfoPresenter() {
    }

    /**
     * Sends the file at filePath; the view gets its URL together with picType. The upload call
     * takes the file alone, so location is not sent.
     */
    @Override
    public void uploadFile(Context context, String location, final int picType, String filePath) {
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.setUploadFileResult(picType, (String) data, true);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showMessage(msg);
                mView.setUploadFileResult(picType, "", false);
            }
        };
        HttpApi.uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
