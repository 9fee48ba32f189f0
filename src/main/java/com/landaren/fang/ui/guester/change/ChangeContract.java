/*
 * Empty presenter and view pair shared by the two screens that turn the guester flag on or off.
 */
package com.landaren.fang.ui.guester.change;

import com.landaren.fang.base.BaseContract;

public class ChangeContract {
    public interface Presenter extends BaseContract.Presenter<View> {
    }

    public interface View extends BaseContract.View {

    }
}
