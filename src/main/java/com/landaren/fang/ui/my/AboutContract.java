package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;

/**
 * Contract for the about screen. Neither side adds methods beyond the base contract.
 */
public class AboutContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
