/*
 * View and presenter contract for sign-in: the presenter sends a project id with coordinates, and
 * the view receives a success flag.
 */
package com.landaren.fang.ui.signin;

import com.landaren.fang.base.BaseContract;

public interface WorkerSignInContract {

    interface View extends BaseContract.View {

        void onWorkerSignResult(boolean isSuccess);

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getWorkerSign(String projectId, String lng, String lat);
    }
}
