/*
 * Loads the signed-in user's profile and a second block of user data for the profile screen. Each
 * of the two methods builds its own subscriber and sends one request through HttpApi, passing it
 * through the scheduler and bindToLife transformers before subscribing, so neither call waits for
 * the other. On success the result goes to the matching view setter; on failure only a message is
 * shown.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class MyPresenter
        extends BasePresenter<MyContract.View>
        implements MyContract.Presenter {

    @Inject
    public MyPresenter() {
    }

    @Override
    public void getUserInfo() {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // The response arrives as Object and is cast here; a payload of any other type
                // throws ClassCastException inside onSuccess.
                LoginModel userInfo = (LoginModel) data;
                mView.setUserInfo(userInfo);
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                showMessage(message);
            }
        };

        HttpApi.api()
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }

    @Override
    public void getUserDataInfo() {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                UserDataInfoModel userDataInfoModel = (UserDataInfoModel) data;
                mView.setUserDataInfo(userDataInfoModel);
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                showMessage(message);
            }
        };

        HttpApi.api()
                .getUserDataInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);

    }
}
