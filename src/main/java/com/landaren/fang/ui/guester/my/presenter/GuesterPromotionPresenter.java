/*
 * Presenter for the promotion view that adds nothing beyond BasePresenter and an injectable
 * no-argument constructor.
 */
package com.landaren.fang.ui.guester.my.presenter;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.ui.guester.my.contract.GuesterPromotionContract;

import javax.inject.Inject;

public class GuesterPromotionPresenter extends BasePresenter<GuesterPromotionContract.View> implements
        GuesterPromotionContract.Presenter {
    @Inject
    public GuesterPromotionPresenter() {
    }
}
