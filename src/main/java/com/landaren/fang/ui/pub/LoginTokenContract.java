/*
 * Declares empty view and presenter contracts for the token-login screen on top of the base
 * contract types.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseContract;

public class LoginTokenContract {
    interface View extends BaseContract.View {

    }


    interface Presenter extends BaseContract.Presenter<View> {



    }

}
