/*
 * Hosts the employee management screen: a top bar with back and add actions, and three list pages
 * switched by a sliding tab strip. initView builds the three fragments and their titles in
 * matching order and hands both lists to a pager adapter. It then links the tab strip to the
 * pager.
 */
package com.landaren.fang.ui.my;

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
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.common.NullMethodContract;
import com.landaren.fang.ui.common.NullMethodPresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/employee/manage")
public class EmployeeManageActivity extends BaseActivity<NullMethodPresenter> implements NullMethodContract.View {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.stl_manage_title)
    SlidingTabLayout mStlManageTitle;
    @BindView(R.id.vp_employee_manage)
    ViewPager mVpEmployeeManage;

    /**
     * Filled in initView, in the same order as the titles list built alongside it, so page and tab
     * title pair up by position.
     */
    List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected void initInjector() {
        // Hands this activity to the activity component so its injected fields are filled.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each top bar setter returns the bar, so the calls chain; the centre text means "employee
        // management".
        mTopbar.setCenterText("员工管理")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .showRight()
                .setRightImage(R.drawable.icon_add_order)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarRightClick(View v) {
                        // The right icon opens the add-worker screen through the route table, with
                        // false and an empty string as its two arguments.
                        RouteTable.toAddWorker(false, "");
                    }

                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {

                    }
                });
        // The titles are All, Authenticated and Unauthenticated, matching the three fragments
        // added in the same order.
        List<String> titles = new ArrayList<>();
        fragmentList.add(AllEmployeeFragment.newInstance());
        fragmentList.add(AuthenticationEmployeeFragment.newInstance());
        fragmentList.add(UnauthenticationEmployeeFragment.newInstance());
        titles.add("全部");
        titles.add("已认证");
        titles.add("未认证");
        mVpEmployeeManage.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), getApplicationContext(), fragmentList, titles));
        // A limit of 3 is at least the distance between the farthest pages, which is 2, so all
        // three pages stay alive and switching tabs does not rebuild them.
        mVpEmployeeManage.setOffscreenPageLimit(3);
        // Must follow setAdapter, since the tab strip reads the adapter's page titles and refuses
        // a pager without an adapter.
        mStlManageTitle.setViewPager(mVpEmployeeManage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_manage;
    }
}
