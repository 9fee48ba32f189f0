/*
 * Contract pairing a view that receives the member user signature with a presenter that fetches
 * that signature.
 */
package com.landaren.fang.ui.im;

import com.landaren.fang.base.BaseContract;

public interface ImMessageContract {
    interface View extends BaseContract.View{
        void showMemberUserSig(String userSig);
    }

    interface  Presenter extends BaseContract.Presenter<View>{
        void getMemberUserSig();
    }

}
