/*
 * Binds an empty view interface to its presenter type; neither side declares any calls beyond
 * those inherited from BaseContract.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;

/**
 * 推荐的管理器
 *
 */
public class GuesterPromotionContract {

    public interface View extends BaseContract.View {

    }

    public interface Presenter extends BaseContract.Presenter<GuesterPromotionContract.View> {


    }

}
