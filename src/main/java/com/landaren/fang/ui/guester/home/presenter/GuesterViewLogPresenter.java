package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.ui.guester.home.contract.GuesterViewLogContract;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectLogBean;
import com.landaren.fang.utils.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * desc : 施工日志
 */

public class GuesterViewLogPresenter extends BasePresenter<GuesterViewLogContract.View> implements GuesterViewLogContract.Presenter {

    /**
     * These flags record which of the log request and the project-detail request has answered.
     * The view is updated only once both have answered, whether they succeeded or failed.
     */
    private boolean isViewLogBack = false;
    private boolean isProjectDetailBack = false;
    /**
     * Kept between callbacks, so the second response can pass both to the view. A failed request
     * leaves its field as it was.
     */
    private GuesterProjectDetailBean guesterProjectDetailBean = null;
    private List<GuesterProjectLogBean> guesterProjectLogBeans = null;

    @Inject
    public GuesterViewLogPresenter() {
    }

    @Override
    public void getProjectDetail(Integer projectId) {
        BaseSubscriber<GuesterProjectDetailBean> baseSubscriber = new BaseSubscriber<GuesterProjectDetailBean>(this) {
            @Override
            protected void onSuccess(GuesterProjectDetailBean guesterProjectDetailBean) {
                GuesterViewLogPresenter.this.guesterProjectDetailBean = guesterProjectDetailBean;
                isProjectDetailBack = true;
                showWhenBothBack();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                isProjectDetailBack = true;
                showWhenBothBack();
            }
        };

        HttpApi.api().getGuesterProjectDetail(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    @Override
    public void getAllViewLogs(Integer projectId) {
        BaseSubscriber<List<GuesterProjectLogBean>> baseSubscriber = new BaseSubscriber<List<GuesterProjectLogBean>>(this) {
            @Override
            protected void onSuccess(List<GuesterProjectLogBean> guesterProjectLogBeans) {
                GuesterViewLogPresenter.this.guesterProjectLogBeans = guesterProjectLogBeans;
                isViewLogBack = true;
                showWhenBothBack();
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage(msg);
                isViewLogBack = true;
                showWhenBothBack();
            }
        };

        HttpApi.api().getGuesterProjectLog(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * The staff-side log of the same project. Failure shows the server's message only.
     */
    @Override
    public void getServiceProjectDetail(String projectId) {
        BaseSubscriber<List<ProjectDetailDailyModel>> baseSubscriber = new BaseSubscriber<List<ProjectDetailDailyModel>>(this) {
            @Override
            protected void onSuccess(List<ProjectDetailDailyModel> models) {
                mView.showServiceLog(models);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                showMessage(msg);
            }
        };

        HttpApi.api().getProjectDetailDaily(projectId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * Called by whichever response arrives; only the second one of a pair reaches the view, and
     * both flags are then cleared, ready for the next pair.
     */
    private void showWhenBothBack() {
        if (isViewLogBack && isProjectDetailBack) {
            isViewLogBack = false;
            isProjectDetailBack = false;
            mView.showProjectLog(guesterProjectDetailBean, guesterProjectLogBeans);
        }
    }
}
