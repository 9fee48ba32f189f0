/*
 * Pairs a view and presenter for a paged list of recommendations filtered by a status string; the
 * first load and the load-more call both take that status.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionBean;

import java.util.List;

/**
 * 推荐的的分类管理器
 *
 */
public class GuesterPromotionCategoryContract {

    public interface View extends BaseContract.View {

        void showPromotionCategory(List<GuesterPromotionBean> promotionCategoryList, int total);
    }

    public interface Presenter extends BaseContract.Presenter<GuesterPromotionCategoryContract.View> {

        void loadPromotions(String status);

        void loadMorePromotions(String status);
    }

}
