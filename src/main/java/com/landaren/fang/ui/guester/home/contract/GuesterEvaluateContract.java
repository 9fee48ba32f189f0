/*
 * Contract for rating an order: the presenter submits service, speed and attitude scores for an
 * order id or loads the existing evaluation, and the view receives either a success flag or the
 * loaded GuesterEvaluateBean.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterEvaluateBean;

public class GuesterEvaluateContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void addEvaluateInfo(Integer orderId, Integer serveScore, Integer speedScore, Integer attitudeScore);
        void getEvaluateInfo(Integer orderId);
    }

    public interface View extends BaseContract.View {
        void showEvaluateInfoResult(boolean isSuccess);

        void showEvaluateInfo(GuesterEvaluateBean data);
    }
}
