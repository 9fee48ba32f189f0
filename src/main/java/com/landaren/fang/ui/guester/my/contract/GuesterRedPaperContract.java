/*
 * Pairs a view and presenter for red-packet coupons, with two separate flows: all coupons, and a
 * list chosen by a projectId passed to the presenter.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.my.model.GuesterRedCouponInfo;

import java.util.List;

/**
 * 红包相关管理器
 *
 */
public class GuesterRedPaperContract {

    public interface View extends BaseContract.View {

        void showAllRedPapers(List<GuesterRedCouponInfo> redCouponInfoList);

        void showEnableRedPapers(List<GuesterRedCouponInfo> redCouponInfoList);
    }

    public interface Presenter extends BaseContract.Presenter<GuesterRedPaperContract.View> {

        void loadAllRedPaper();

        /**
         * projectId is a boxed Integer, so callers may pass null here.
         */
        void loadEnableRedPaper(Integer projectId);
    }

}
