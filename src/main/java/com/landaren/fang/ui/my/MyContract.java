/*
 * Declares the profile screen's roles: the presenter loads user info and user data info, and the
 * view gets each result through its own setter.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.UserDataInfoModel;

public interface MyContract {
    interface View extends BaseContract.View {

        void setUserInfo(LoginModel userInfo);

        void setUserDataInfo(UserDataInfoModel userDataInfoModel);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getUserInfo();
        void getUserDataInfo();
    }
}
