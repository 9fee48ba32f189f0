/*
 * Runs the SMS-code network calls for the login-code screen. Each method builds a BaseSubscriber
 * tied to this presenter and runs an HttpApi call through RxSchedulers and the view's lifecycle
 * binding. It then hands the outcome to the attached view. A view must be attached before either
 * method is called, because both read mView while setting up the call.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class LoginCodePresenter extends BasePresenter<LoginCodeContract.View> implements LoginCodeContract.Presenter  {

   @Inject
    public LoginCodePresenter() {

    }

    @Override
    public void loginSms(String phone, String code) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object value) {
                // The body arrives as Object and is cast to LoginModel, so a body of another type
                // throws ClassCastException here.
                LoginModel loginModel = (LoginModel) value;
                mView.loginSuccess(loginModel);
            }

            @Override
            protected void onFailure(int code, String message) {
               // A login failure is shown through showMessage rather than passed to a view
               // callback as sendCode does.
               showMessage(message);
            }
        };
        HttpApi.api().accountLoginSms(phone, code).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(subscriber);
    }

    @Override
    public void sendCode(String phone) {
       BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
           @Override
           protected void onSuccess(Object value) {
               mView.sendCodeSuccess();
           }

           @Override
           protected void onFailure(int code, String message) {
              mView.sendCodeFail(message);
           }
       };
        HttpApi.api().getCode(phone).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(subscriber);

    }

}
