/*
 * Pairs a presenter and view for the 2D map screen that add nothing beyond the base contract.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;

public class Guester2DMapContract {

    public interface Presenter extends BaseContract.Presenter<View> {
    }

    public interface View extends BaseContract.View {
    }
}
