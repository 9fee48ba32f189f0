/*
 * Displays a pull-to-refresh, load-more list of classic cases. Each data request goes through the
 * presenter. loadClassicCase runs on every resume and on refresh; loadMoreClassicCase runs on
 * load-more. Results return through showAllClassicCase, which hands the page to
 * BaseActivity.setLoadDataResult together with the adapter and refresh layout. Tapping a case row
 * opens a web view with the case's title and content URL.
 */
package com.landaren.fang.ui.guester.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.home.adapter.GuesterClassicCaseAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterClassicCaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterClassicCaseBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterClassicCasePresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.List;

import javax.inject.Inject;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/guester/classic/case")
public class GuesterClassicCaseActivity extends BaseActivity<GuesterClassicCasePresenter> implements GuesterClassicCaseContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rv_guester_classic_case)
    RecyclerView mRvGuesterClassicCase;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Supplied by GuesterClassicCaseActivity_MembersInjector rather than built here, so it is null
     * until initInjector has run.
     */
    @Inject
    GuesterClassicCaseAdapter mGuesterClassicCaseAdapter;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_classic_case;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top bar's back image finishes the activity; its right-side handlers below are empty.
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_all_classic_case))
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
        // Load-more is switched on here; the listener below drives paging.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed before the request starts, so the animation ends at once
                // whatever the request's outcome.
                mSmartRefreshLayout.finishRefresh();
                mPresenter.loadClassicCase();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once in the same way, before the next page is requested.
                mSmartRefreshLayout.finishLoadMore();
                mPresenter.loadMoreClassicCase();
            }
        });

        // setAdapter receives whatever injection stored, which is why injection must precede
        // initView.
        mRvGuesterClassicCase.setAdapter(mGuesterClassicCaseAdapter);
        mGuesterClassicCaseAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads through loadClassicCase, the same call pull-to-refresh makes.
        mPresenter.loadClassicCase();
    }

    @Override
    public void showAllClassicCase(List<GuesterClassicCaseBean> data, int pageIndex) {
        // The page index is passed through unchanged, leaving BaseActivity's setLoadDataResult to
        // apply it to the adapter and refresh layout.
        setLoadDataResult(mGuesterClassicCaseAdapter, mSmartRefreshLayout, data, pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Only the row container opens the case; clicks on other child views are ignored.
        if(viewId == R.id.ll_guester_classic_case) {
            GuesterClassicCaseBean guesterClassicCaseBean = mGuesterClassicCaseAdapter.getItem(position);
            // Title and URL are read from the tapped item and handed to RouteTable.toWebView.
            RouteTable.toWebView(guesterClassicCaseBean.getTitle(), guesterClassicCaseBean.getContentUrl());
        }
    }
}
