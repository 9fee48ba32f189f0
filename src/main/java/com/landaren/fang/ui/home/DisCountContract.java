/*
 * Pairs the discount screen's view, which receives the minimum price and the submit result, with a
 * presenter that fetches the minimum price and submits the new price.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

public class DisCountContract {
    interface View extends BaseContract.View {
        void onDiscount(boolean success);

        void onMiniPrice(String price);
    }

    interface Presenter extends BaseContract.Presenter<View> {
         void setDiscount(String projectId, String discount);

         void getMiniPrice(String projectId);
    }
}
