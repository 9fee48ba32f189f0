/*
 * Empty MVP contract that pairs the protocol screen's view type with its presenter type.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BaseContract;

public class ProtocolContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {

    }
}
