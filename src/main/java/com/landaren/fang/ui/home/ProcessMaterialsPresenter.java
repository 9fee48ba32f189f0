/*
 * Loads the waterproofing materials of a project's plan and hands them to the view.
 * getProcessMaterials requests plan data of kind "WATERPROOF" for the given type, project and plan
 * position id. The call uses the schedulers from RxSchedulers and the view's bindToLife. On
 * success the result is cast to a list of ProcessMaterialsModel and passed to setProcessMaterials;
 * on failure only the message is shown and the view keeps its data.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.ProcessMaterialsModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description:施工方案的防水材料详情Presenter</p>
 *
 */

public class ProcessMaterialsPresenter extends BasePresenter<ProcessMaterialsContract.View> implements ProcessMaterialsContract.Presenter {

    @Inject
    public ProcessMaterialsPresenter() {

    }

    @Override
    public void getProcessMaterials(int projectId, String type, String positionPlanId) {
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object result) {
                // Unchecked cast of the response to the expected list type; a null result passes
                // through to setProcessMaterials, which then returns without changes.
                List<ProcessMaterialsModel> materialsList = (List<ProcessMaterialsModel>) result;
                mView.setProcessMaterials(materialsList);
            }

            @Override
            protected void onFailure(int code, String message) {
                showMessage(message);
            }
        };
        HttpApi.api().getPlanDatas("WATERPROOF", type, projectId, positionPlanId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
