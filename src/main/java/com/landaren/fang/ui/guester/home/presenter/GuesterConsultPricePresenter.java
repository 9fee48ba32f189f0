/*
 * Backs the price-consultation screen with two independent requests: submitting the filled-in
 * consultation bean and uploading one local file. Each request builds a BaseSubscriber that
 * reports back to the view. A submit sends only a success flag, and an upload sends the URL, the
 * echoed type and a flag. The presenter keeps no fields, so a submit and any number of uploads can
 * be in flight at once.
 */
package com.landaren.fang.ui.guester.home.presenter;

import android.content.Context;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterConsultPriceContract;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.utils.RxSchedulers;


import javax.inject.Inject;


/**
 * desc : 咨询报价
 */

public class GuesterConsultPricePresenter extends BasePresenter<GuesterConsultPriceContract.View> implements GuesterConsultPriceContract.Presenter {

    @Inject
    public GuesterConsultPricePresenter() {
    }

    @Override
    public void commitConsultPrice(GuesterConsultPriceBean consultPrice) {
        // The response body is ignored; only whether the call succeeded is passed on.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.commitConsultPriceResult(true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message, then reports false so the view learns the submit did
                // not go through.
                showMessage(msg);
                mView.commitConsultPriceResult(false);
            }
        };

        // Sends the bean exactly as the view built it; nothing is checked here before the request.
        HttpApi.api().commitConsultPrice(consultPrice)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * The view calls this with (context, location text, type, local file path). Only the file is
     * sent, as the multipart part "file"; the answer is the file's URL, handed back with the type
     * (1 image, 2 audio, 3 video).
     */
    @Override
    public void uploadFile(Context context, String locationAddress, final int type, String filePath) {
        // type is final so both callbacks can capture it. It is echoed back so the view can tell
        // which upload answered when several run together.
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            protected void onSuccess(String url) {
                mView.setUploadFileResult(type, url, true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows a fixed text instead of the server's msg, and passes a null URL with
                // false.
                showMessage("文件上传失败");
                mView.setUploadFileResult(type, null, false);
            }
        };

        HttpApi.uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
