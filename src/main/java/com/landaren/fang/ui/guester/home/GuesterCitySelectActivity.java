/*
 * Shows two city lists for the guester service, filled from GuesterCityListBean.getOpenList and
 * getWaitList. The presenter refetches them on every resume and pushes the result back through
 * showCityList. initView creates both adapters before any data arrives and registers this activity
 * as their child-click listener. A tap on a child view in either list posts that city on RxBus
 * under the SelectCityInfo event type and closes the screen. Pull-to-refresh only ends its own
 * animation.
 */
package com.landaren.fang.ui.guester.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.ui.guester.home.adapter.GuesterCitySelectAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterCitySelectContract;
import com.landaren.fang.ui.guester.home.model.GuesterCityBean;
import com.landaren.fang.ui.guester.home.model.GuesterCityListBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterCitySelectPresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.List;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/guester/city/select")
public class GuesterCitySelectActivity extends BaseActivity<GuesterCitySelectPresenter> implements GuesterCitySelectContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_city_select_already_location)
    RecyclerView mRvAlreadyLocation;
    @BindView(R.id.rv_city_select_stay_location)
    RecyclerView mRvStayLocation;

    /**
     * Built with true and bound to mRvStayLocation, which shows the wait list.
     */
    GuesterCitySelectAdapter stayCitySelectAdapter;
    /**
     * Built with false and bound to mRvAlreadyLocation, which shows the open list.
     */
    GuesterCitySelectAdapter alreadyCitySelectAdapter;

    @Override
    protected void initInjector() {
        // Fills mPresenter through GuesterCitySelectActivity_MembersInjector; mPresenter is used
        // in onResume.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_city_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        // The back image finishes the activity; the two right-side handlers below are empty, so
        // taps there do nothing.
        mTopBar.setCenterText(getString(R.string.guester_service_city_select))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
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

        ClassicsHeader smartHeader = new ClassicsHeader(this.getActivity());
        smartHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        smartHeader.setPrimaryColor(getResources().getColor(R.color.white));

        mSmartRefreshLayout.setRefreshHeader(smartHeader);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh just closes the header without calling the presenter, so pulling down
                // does not reload the lists; only onResume does.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        stayCitySelectAdapter = new GuesterCitySelectAdapter(true);
        alreadyCitySelectAdapter = new GuesterCitySelectAdapter(false);
        mRvStayLocation.setAdapter(stayCitySelectAdapter);
        mRvAlreadyLocation.setAdapter(alreadyCitySelectAdapter);
        // Both adapters share this listener; onItemChildClick reads the item from whichever
        // adapter reports the click.
        stayCitySelectAdapter.setOnItemChildClickListener(this);
        alreadyCitySelectAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from another screen, so the lists are
        // refetched each time.
        mPresenter.getCityList();
    }

    @Override
    public void showCityList(GuesterCityListBean guesterCityListBean) {
        // A null result leaves both lists as they were.
        if(guesterCityListBean == null) {
            return;
        }
        List<GuesterCityBean> openCityList = guesterCityListBean.getOpenList();
        // A null or empty list skips setNewData, so old rows stay: if the open list held 3 cities
        // and a later fetch returns 0, all 3 remain shown.
        if(openCityList != null &&  openCityList.size() > 0) {
            alreadyCitySelectAdapter.setNewData(openCityList);
        }

        List<GuesterCityBean> waitCityList = guesterCityListBean.getWaitList();
        if(waitCityList != null &&  waitCityList.size() > 0) {
            stayCitySelectAdapter.setNewData(waitCityList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter that raised the event. There is no view id check, so
        // any child view the adapter registers for clicks selects the city.
        GuesterCityBean guesterCityBean = (GuesterCityBean) adapter.getItem(position);
        // Subscribers listening on the SelectCityInfo tag receive the bean; finish follows at
        // once, so this screen never shows the outcome.
        RxBus.getDefault().post(guesterCityBean, EventType.SelectCityInfo.getType());
        finish();
    }
}
