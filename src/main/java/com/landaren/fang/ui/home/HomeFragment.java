/*
 * Home screen. It sets up the top bar with the app title, a search icon and an add-order button,
 * then fills a tabbed pager according to the user's roles. A PM or worker leader gets waiting,
 * accepted and finished order tabs. A worker gets under-construction and finished tabs. Any other
 * role gets no pager adapter. Every tab fragment is created with isImFrom false, so it loads
 * through the presenter's plain calls.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jiguang.share.android.api.AbsPlatform;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页视图
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.stl_home_title)
    SlidingTabLayout mStlHomeTitle;
    @BindView(R.id.vp_home)
    ViewPager mVpHome;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // The right "share" slot is reused to show the search icon. Its click is handled by the
        // separate share listener below, while the right button opens a new assignment.
        mTopbar.setCenterText(getResources().getString(R.string.app_name))
                .setCenterTextColor(ContextCompat.getColor(AbsPlatform.getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(AbsPlatform.getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .hideLeft()
                .showRightShare().setRightShareImage(R.drawable.icon_search)
                .showRightBtn()
                .setRightBtnBg(R.drawable.icon_add_order)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(android.view.View view) {
                    }

                    // Left empty because the right side's actions go through the share and button
                    // callbacks instead.
                    @Override
                    public void onTopBarRightClick(android.view.View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(android.view.View view) {
                        RouteTable.toNewAssignment();
                    }
                });
        // Registered separately from the main listener; a tap on the search icon routes to the
        // search screen.
        mTopbar.setOnTopBarShareClickListener(new TopBar.OnTopBarShareClickListener() {
            @Override
            public void onTopBarRightShareClick(android.view.View view) {
                RouteTable.toSearch();
            }
        });

        List<Fragment> mFragmentList = new ArrayList<>();
        // userId stays 0 when there is no login info, and that 0 is passed to every tab fragment.
        LoginModel loginInfo = GlobalData.getInstance().getLoginInfo();
        int userId = 0;
        if (loginInfo != null) {
            userId = loginInfo.getUserId();
        }
        // The PM or worker leader check runs first, so a user who also has WORKER gets the
        // three-tab layout. With none of the three roles, the pager has no adapter and the tab
        // strip is never bound.
        if (GlobalData.getInstance().getUserRoles().contains("PM") || GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")) {
            List<String> mTabList = new ArrayList<>();
            // Fragments and titles are matched by index, so these additions and the titles below
            // must stay in the same order.
            mFragmentList.add(WaitingOrderFragment.newInstance(userId, false));
            mFragmentList.add(AlreadyOrderFragment.newInstance(userId, false));
            mFragmentList.add(FinishOrderFragment.newInstance(userId, false));
            mTabList.add("待接单");
            mTabList.add("已接单");
            mTabList.add("已完成");
            mVpHome.setAdapter(new FragmentsAdapter(getChildFragmentManager(),
                    AbsPlatform.getApplicationContext(), mFragmentList, mTabList));
            // A limit of 3 is at least the number of pages, so all three tab fragments keep their
            // views while the user swipes.
            mVpHome.setOffscreenPageLimit(3);
            mStlHomeTitle.setViewPager(mVpHome);
        } else if (GlobalData.getInstance().getUserRoles().contains("WORKER")) {
            List<String> mTabList = new ArrayList<>();
            mFragmentList.add(UnderConstructionFragment.newInstance(userId, false));
            mFragmentList.add(FinishOrderFragment.newInstance(userId, false));
            mTabList.add("施工中");
            mTabList.add("已完成");

            mVpHome.setAdapter(new FragmentsAdapter(getChildFragmentManager(),
                    AbsPlatform.getApplicationContext(), mFragmentList, mTabList));
            // Set to the two-page count, keeping both worker tabs alive.
            mVpHome.setOffscreenPageLimit(2);
            mStlHomeTitle.setViewPager(mVpHome);
        }

    }

}
