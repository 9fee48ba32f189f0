/*
 * Shows a tabbed order list whose tabs depend on the signed-in user's roles, reusing the home
 * layout and HomePresenter. initView styles the top bar and points its search icon at the search
 * route. It then fills the ViewPager with order fragments, each created with the routed userId and
 * isImMain, and links the tab strip to the pager.
 */
package com.landaren.fang.ui.guester.im;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.FinishOrderFragment;
import com.landaren.fang.ui.home.HomeContract;
import com.landaren.fang.ui.home.HomePresenter;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/main/window")
public class GuesterImHomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.stl_home_title)
    SlidingTabLayout mStlHomeTitle;
    @BindView(R.id.vp_home)
    ViewPager mVpHome;
    /**
     * Both values are used only as arguments to each fragment's newInstance.
     */
    @Autowired
    boolean isImMain;
    @Autowired
    int userId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        // The reused layout must contain topbar, stl_home_title and vp_home, because the view
        // binding requires all three.
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();


        // The right button gets the add-order background, but its callbacks are empty; only back
        // and the search icon act.
        mTopBar.setCenterText(getResources().getString(R.string.app_name))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .showRightShare()
                .setRightShareImage(R.drawable.icon_search)
                .showRightBtn()
                .setRightBtnBg(R.drawable.icon_add_order)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }
                });
        // The share slot shows the search icon set above, and tapping it opens the search route.
        mTopBar.setOnTopBarShareClickListener(new TopBar.OnTopBarShareClickListener() {
            @Override
            public void onTopBarRightShareClick(View view) {
                //跳转到搜索页面
                RouteTable.toSearch();
            }
        });


        List<Fragment> fragments = new ArrayList<>();


        // PM or WORKER_LEADER wins over WORKER, so a user holding both PM and WORKER gets three
        // tabs. A user with none of these roles gets no adapter and an empty pager.
        if (GlobalData.getInstance().getUserRoles().contains("PM") || GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")) {
            List<String> titles = new ArrayList<>();
            // Fragments and titles are added in the same order, so the fragment at index i is
            // shown under the title at index i.
            fragments.add(WaitingOrderFragment.newInstance(userId, isImMain));
            fragments.add(AlreadyOrderFragment.newInstance(userId, isImMain));
            fragments.add(FinishOrderFragment.newInstance(userId, isImMain));
            titles.add("待接单");
            titles.add("已接单");
            titles.add("已完成");
            mVpHome.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragments, titles));
            // With three pages, a limit of 3 keeps every created page alive instead of destroying
            // it on swipe; the worker branch does the same with 2.
            mVpHome.setOffscreenPageLimit(3);
            // This must follow setAdapter, because the tab strip builds its tabs from the pager's
            // adapter titles.
            mStlHomeTitle.setViewPager(mVpHome);
        } else if (GlobalData.getInstance().getUserRoles().contains("WORKER")) {
            List<String> titles = new ArrayList<>();
            fragments.add(UnderConstructionFragment.newInstance(userId, isImMain));
            fragments.add(FinishOrderFragment.newInstance(userId, isImMain));
            titles.add("施工中");
            titles.add("已完成");
            mVpHome.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragments, titles));
            mVpHome.setOffscreenPageLimit(2);
            mStlHomeTitle.setViewPager(mVpHome);
        }


    }
}
