/*
 * Pairs the checkout screen's View callbacks with the Presenter requests that produce them: each
 * create call leads to the matching setCreate callback, and getProjectDetail leads to
 * showProjectDetail.
 */
package com.landaren.fang.ui.guester.pay;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;

public class CheckstandContract {
    interface View extends BaseContract.View{
        void setCreateWeiXinPayOrder(CreateWeiXinPayOrderModel weiXinPayOrder);
        void setCreateAliPayOrder(String payOrderString);
        void showProjectDetail(GuesterProjectDetailBean projectDetailBean);
    }

    /**
     * The methods take Integer, so the activity's int projectId is boxed when it is passed in.
     */
    interface Presenter extends BaseContract.Presenter<View> {
        void createWeiXinPayOrder(Integer projectId);
        void createAliPayOrder(Integer projectId);
        void getProjectDetail(Integer projectId);
    }
}
