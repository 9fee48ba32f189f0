/*
 * Declares the settings screen's roles: the presenter deletes the account, and the view learns
 * whether that succeeded.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;

public class MySettingContract {
    interface View extends BaseContract.View {
        void destoryAccountResp(boolean aBoolean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void destoryAccount();
    }
}
