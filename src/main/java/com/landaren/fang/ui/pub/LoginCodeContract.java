/*
 * Declares the view and presenter interfaces for SMS-code login. The presenter sends a code to a
 * phone number and logs in with the phone and code, and reports back through the view callbacks.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.LoginModel;

public class LoginCodeContract {

    interface View extends BaseContract.View {

        void sendCodeSuccess();

        void sendCodeFail(String msg);

        void loginSuccess(LoginModel loginModel);

    }


    interface Presenter extends BaseContract.Presenter<View> {

        void sendCode(String phone);

        void loginSms(String phone, String code);


    }


}
