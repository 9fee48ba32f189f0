/*
 * Drives the online signing screen through three independent requests. One fetches a server-side
 * contract token, one fetches the customer's identity details to prefill the form, and one creates
 * a contract for a project from the entered name and ID card. Each result goes straight to its own
 * view method, with null on failure, so the view treats null as the failure signal. The calls
 * share no state, and the view decides their order.
 */
package com.landaren.fang.ui.guester.home.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.home.contract.GuesterContractContract;
import com.landaren.fang.ui.guester.home.model.GuesterContractIdBean;
import com.landaren.fang.ui.guester.home.model.GuesterContractUserBean;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

/**
 * desc : 在线签约
 */

public class GuesterContractPresenter extends BasePresenter<GuesterContractContract.View> implements GuesterContractContract.Presenter {

    /**
     * Takes no arguments, so Dagger builds it through the shared no-argument factory.
     */
    @Inject
    public GuesterContractPresenter() {
    }

    /**
     * The token arrives as the response data; the view gets its text, or null on failure.
     */
    @Override
    public void getServerContract() {
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object token) {
                // The data is typed Object, so toString turns it into text. For example, a string
                // token comes back unchanged, while a null body yields null rather than the text
                // "null".
                mView.showServerContractToken(token == null ? null : token.toString());
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message before telling the view there is no token.
                showMessage(msg);
                mView.showServerContractToken(null);
            }
        };

        HttpApi.api().getServerContract()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * Failure hands null to the view, which then leaves the fields as typed.
     */
    @Override
    public void getContractUserInfo() {
        BaseSubscriber<GuesterContractUserBean> baseSubscriber = new BaseSubscriber<GuesterContractUserBean>(this) {
            @Override
            protected void onSuccess(GuesterContractUserBean guesterContractUserBean) {
                mView.showContractUserInfo(guesterContractUserBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Unlike the other two calls, failure here shows no message; the view just
                // receives null.
                mView.showContractUserInfo(null);
            }
        };

        HttpApi.api().getContractUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }

    /**
     * The view calls this with (idCard, projectId, realName), in the order the endpoint takes them.
     */
    @Override
    public void buildContract(String idCard, int projectId, String realName) {
        BaseSubscriber<GuesterContractIdBean> baseSubscriber = new BaseSubscriber<GuesterContractIdBean>(this) {
            @Override
            protected void onSuccess(GuesterContractIdBean guesterContractIdBean) {
                mView.showContractId(guesterContractIdBean);
            }

            @Override
            protected void onFailure(int statusCode, String msg) {
                // Shows the server's message, then passes null so the view knows no contract id
                // was created.
                showMessage(msg);
                mView.showContractId(null);
            }
        };

        // projectId is a primitive int, so it cannot be null here; the two strings are forwarded
        // unchanged, even if empty.
        HttpApi.api().buildContract(idCard, projectId, realName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(baseSubscriber);
    }
}
