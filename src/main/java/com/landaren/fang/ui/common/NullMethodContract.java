/*
 * Empty presenter and view pair for screens that need nothing beyond the base contract.
 */
package com.landaren.fang.ui.common;

import com.landaren.fang.base.BaseContract;

public class NullMethodContract {
    interface Presenter extends BaseContract.Presenter<View> {
    }

    public interface View extends BaseContract.View {

    }
}
