/*
 * Backs the repair and maintenance screen, which submits an add-on order. commitRepairMaintance
 * sends the filled bean, and uploadFile sends one local file per call. Both reply to the view only
 * through result callbacks with a success flag, and uploads also return the URL and the echoed
 * type. The presenter keeps no fields, so several uploads can run together, and each answer
 * carries its own type.
 */
package com.landaren.fang.ui.guester.home.presenter;

import android.content.Context;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterRepairMaintanceContract;
import com.landaren.fang.ui.guester.home.model.GuesterRepairMaintanceBean;
import com.landaren.fang.utils.RxSchedulers;


import javax.inject.Inject;


/**
 * desc : 报修维保（追加订单）
 */

public class GuesterRepairMaintancePresenter extends BasePresenter<GuesterRepairMaintanceContract.View> implements GuesterRepairMaintanceContract.Presenter {

    @Inject
    public GuesterRepairMaintancePresenter() {
    }

    @Override
    public void commitRepairMaintance(GuesterRepairMaintanceBean repairMaintance) {
        // The response body is ignored; only whether the call succeeded reaches the view.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.commitRepairMaintanceResult(true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message, then reports false so the view knows the order was
                // not added.
                showMessage(msg);
                mView.commitRepairMaintanceResult(false);
            }
        };

        // Sends the bean exactly as the view built it; nothing is validated here.
        HttpApi.api().commitRepairMaintaintance(repairMaintance)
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
        // type is final so both callbacks can capture it and report it with the result.
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            protected void onSuccess(String url) {
                mView.setUploadFileResult(type, url, true);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // A fixed text is shown instead of msg, and the view gets a null URL with false.
                showMessage("文件上传失败");
                mView.setUploadFileResult(type, null, false);
            }
        };

        // Applies the scheduler transformer before the view's bindToLife transformer, then
        // subscribes with the callbacks above.
        HttpApi.uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
