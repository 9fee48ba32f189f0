/*
 * Sends a material reorder request and reports the outcome to the view. The call runs on the
 * schedulers from RxSchedulers and is composed with the view's bindToLife. On success the view
 * gets onSortResp(true); on failure the server message is shown first and the view then gets
 * onSortResp(false).
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * <p>Description: 已选材料编辑页面</p>
 *
 */

public class ProcessMaterialsEditlistPresenter extends BasePresenter<ProcessMaterialsEditlistContract.View> implements ProcessMaterialsEditlistContract.Presenter{

    @Inject
    public ProcessMaterialsEditlistPresenter(){

    }

    @Override
    public void getProcessMaterialsSort(String type, Integer[] indexs) {
        // The response body is ignored; only whether the call succeeded reaches the view.
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                mView.onSortResp(true);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
                mView.onSortResp(false);
            }
        };
        HttpApi.api().getProjectSubPlanSort(type, indexs)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
