/*
 * Routed screen that lists the user's promotions in three tab pages, each a
 * GuesterPromotionFragment for one status. initInjector hands the activity to the activity
 * component, and getLayoutId names the layout that holds the top bar, tab strip and pager bound
 * below. initView then sets up the top bar, builds the pages and titles in matching order, hands
 * them to the pager, and only then attaches the tab strip.
 */
package com.landaren.fang.ui.guester.my;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.guester.my.contract.GuesterPromotionContract;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionPresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * My promotions: one GuesterPromotionFragment per promotion status, under a tab strip. The
 * statuses are sent to promote/page as "0" (进行中), "1" (已完成) and "2" (已失效), the same order
 * as the undo, done and invalid totals of promote/stat.
 */
@Route(path = "/guester/promotion")
public class GuesterPromotionActivity extends BaseActivity<GuesterPromotionPresenter> implements GuesterPromotionContract.View {

    /**
     * Each fragment gets one of these codes; the pages are built in the order undo, done, invalid.
     */
    private static final String PROMOTION_STATUS_UNDO = "0";
    private static final String PROMOTION_STATUS_DONE = "1";
    private static final String PROMOTION_STATUS_INVALID = "2";

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.stl_guester_promotion)
    SlidingTabLayout mStlTabLayout;
    @BindView(R.id.vp_guester_promotion)
    ViewPager mVpPromotion;

    /**
     * Filled once in initView and handed to the pager's adapter; its order decides the page order.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_my_promotion))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        // The back arrow on the left closes the screen.
                        finish();
                    }

                    // No right-hand image or button is set on this bar, so both right callbacks
                    // stay empty.
                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });

        // Titles are added in the same order as the fragments, so index i of both lists describes
        // one page: 0 is in progress, 1 is done, 2 is invalid.
        List<String> titles = new ArrayList<>();
        fragmentList.add(GuesterPromotionFragment.newInstance(PROMOTION_STATUS_UNDO));
        fragmentList.add(GuesterPromotionFragment.newInstance(PROMOTION_STATUS_DONE));
        fragmentList.add(GuesterPromotionFragment.newInstance(PROMOTION_STATUS_INVALID));
        titles.add(getString(R.string.guester_my_promotion_undo));
        titles.add(getString(R.string.guester_my_promotion_done));
        titles.add(getString(R.string.guester_my_promotion_invalid));

        mVpPromotion.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragmentList, titles));
        // Keeps all three pages alive once created, so switching tabs does not rebuild them.
        mVpPromotion.setOffscreenPageLimit(3);
        // The tab strip reads its pages and titles from the pager, so the adapter must be set first.
        mStlTabLayout.setViewPager(mVpPromotion);
    }
}
