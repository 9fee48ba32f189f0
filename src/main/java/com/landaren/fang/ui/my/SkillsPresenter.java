/*
 * Fetches the worker's skills from HttpApi and hands them to the view. The request passes through
 * the app's scheduler transform and then the view's bindToLife transform before BaseSubscriber
 * receives it. On success the body is cast to a list and passed to setWorkerSkills. On failure the
 * server's message is shown.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.SkillsModel;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SkillsPresenter extends BasePresenter<SkillsContract.View> implements SkillsContract.Presenter {


    @Inject
    public SkillsPresenter() {
    }



    @Override
    public void getWorkerSkills() {
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object body) {
                // This cast checks only that the body is a List, not the element types; a wrong
                // element type shows up later, where an element is used as a SkillsModel.
                List<SkillsModel> models = (List<SkillsModel>) body;

                mView.setWorkerSkills(models);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Only the message is shown; the code is not used here.
                showMessage(msg);
            }
        };

        HttpApi.api()
                .getWorkerSkills()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
