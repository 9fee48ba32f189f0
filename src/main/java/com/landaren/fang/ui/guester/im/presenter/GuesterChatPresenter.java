/*
 * Fetches a project's chat detail from the server and passes it to the bound view.
 * getImProjectDetail first builds a subscriber, then runs the request through the shared scheduler
 * transform and the view's bindToLife transform before subscribing. On success the bean goes to
 * showImProjectDetail; on failure that same method is called with null.
 */
package com.landaren.fang.ui.guester.im.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.ui.guester.im.contract.GuesterChatContract;
import com.landaren.fang.ui.guester.im.model.GuesterImProjectBean;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class GuesterChatPresenter extends BasePresenter<GuesterChatContract.View> implements GuesterChatContract.Presenter {

    @Inject
    public GuesterChatPresenter() {
        super();
    }

    @Override
    public void getImProjectDetail(int projectId, int customerId) {
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {

            @Override
            protected void onSuccess(Object data) {
                // The subscriber is typed on Object, so the delivered data is cast back to the
                // bean type before it reaches the view.
                GuesterImProjectBean guesterImProjectBean = (GuesterImProjectBean) data;
                mView.showImProjectDetail(guesterImProjectBean);
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                // Null is the only failure signal the view gets; errCode and errMsg are not passed
                // on.
                mView.showImProjectDetail(null);
            }
        };
        HttpApi.api().getImProjectDetail(projectId, customerId)
                .compose(RxSchedulers.<HttpResponse<GuesterImProjectBean>>applySchedulers())
                .compose(mView.<HttpResponse<GuesterImProjectBean>>bindToLife())
                .subscribe(baseSubscriber);
    }
}
