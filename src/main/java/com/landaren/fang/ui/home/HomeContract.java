/*
 * Declares the home screen's view and presenter types, adding nothing to the base contract.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

public interface HomeContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
