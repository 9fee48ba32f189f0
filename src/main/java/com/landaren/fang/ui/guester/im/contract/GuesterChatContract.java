/*
 * Declares the contract for the guest chat screen: the presenter fetches one project's detail by
 * project id and customer id and hands it to the view.
 */
package com.landaren.fang.ui.guester.im.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.im.model.GuesterImProjectBean;

public class GuesterChatContract {

    public interface View extends BaseContract.View {
        /**
         * Receives null when the request fails, so implementations must handle a missing bean.
         */
        void showImProjectDetail(GuesterImProjectBean guesterImProjectBean);
    }

    public interface Presenter extends BaseContract.Presenter<View> {
        void getImProjectDetail(int projectId, int customerId);
    }
}
