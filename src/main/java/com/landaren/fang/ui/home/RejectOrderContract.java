/*
 * Pairs the reject-order view and presenter: refuseProject sends the project id and reason, and
 * onRefuseResp reports back whether it succeeded.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

public class RejectOrderContract {
    interface View extends BaseContract.View {
        void onRefuseResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refuseProject(String projectId, String reason);
    }
}
