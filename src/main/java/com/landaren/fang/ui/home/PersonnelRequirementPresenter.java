/*
 * Loads the personnel requirement list for one project and plan position and hands it to the view,
 * or shows the error message on failure.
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

public class PersonnelRequirementPresenter extends BasePresenter<PersonnelRequirementContract.View>
        implements PersonnelRequirementContract.Presenter {

    @Inject
    public PersonnelRequirementPresenter() {
    }

    @Override
    public void getPersonnelRequirement(int projectId, String planType, String positionPlanId) {
        // The response arrives as Object and is cast unchecked to a list; a null result reaches
        // the view, whose setPersonnelRequirement ignores it.
        BaseSubscriber observer = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object respData) {
                List<ProcessMaterialsModel> list = (List<ProcessMaterialsModel>) respData;
                mView.setPersonnelRequirement(list);
            }

            @Override
            protected void onFailure(int code, String errorMsg) {
                PersonnelRequirementPresenter.this.showMessage(errorMsg);
            }
        };
        // Requests plan data with the fixed mode "SINGLE", composing the scheduler transformer and
        // the view's bindToLife transformer before subscribing.
        HttpApi.api().getPlanDatas("SINGLE", planType, projectId, positionPlanId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(observer);
    }
}
