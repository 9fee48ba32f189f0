/*
 * Pairs the create-task screen with its presenter. createNewOrder takes the form values and region
 * codes, and onCreatResp tells the view only whether the request succeeded.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

public class NewAssignmentContract {
    interface View extends BaseContract.View {
        void onCreatResp(boolean isSuc);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void createNewOrder(String serviceAddress, String consumerName, String consumerPhone, String developer, int selfDispatch, String bulletCreditCard,
                            String remark, String provinceCode, String cityCode, String countyCode, String orderReceiving);
    }
}
