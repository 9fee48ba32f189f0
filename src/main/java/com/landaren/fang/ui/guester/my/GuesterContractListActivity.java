/*
 * Shows the guest's signed-contract list with pull-to-refresh and paging, and copies a contract's
 * project number to the clipboard when it is tapped. Dagger injects the presenter and adapter in
 * initInjector, ButterKnife binds the views, and initView wires up the top bar, refresh header and
 * listeners. onResume and pull-to-refresh reload the first page, and load-more asks for the next
 * page. Every result comes back through showContractList, which passes the rows and total count to
 * setLoadDataResult and then switches between the list and the empty placeholder.
 */
package com.landaren.fang.ui.guester.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.landaren.fang.ui.guester.my.adapter.GuesterContractListAdapter;
import com.landaren.fang.ui.guester.my.contract.GuesterContractListContract;
import com.landaren.fang.ui.guester.my.model.GuesterContractBean;
import com.landaren.fang.ui.guester.my.presenter.GuesterContractListPresenter;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 签约列表
 */
@Route(path = "/guester/contract/list")
public class GuesterContractListActivity extends BaseActivity<GuesterContractListPresenter> implements GuesterContractListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from its provider by GuesterContractListActivity_MembersInjector, not constructed in
     * this class.
     */
    @Inject
    GuesterContractListAdapter guesterContractListAdapter;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_guester_contract_list)
    RecyclerView rvContractList;
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_contract_list;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        // The back arrow finishes the screen; the right button is shown, but both right-side
        // callbacks do nothing.
        mTopBar.setCenterText(getString(R.string.guester_my_contract))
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
                    public void onTopBarRightBtnClick(View view) {
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                    }
                });
        // The accent color styles the header's text and arrow, and the primary color fills its
        // background.
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        mClassicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh closes its indicator at once and then reloads the first
                // page through loadContractList. Rows arrive later through
                // showContractList.
                mSmartRefreshLayout.finishRefresh();
                mPresenter.loadContractList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Like refresh, this closes the footer at once; the next page shows up only when
                // showContractList runs.
                mSmartRefreshLayout.finishLoadMore();
                mPresenter.loadMoreContractList();
            }
        });
        rvContractList.setAdapter(guesterContractListAdapter);
        // Child-view clicks inside adapter rows are delivered to onItemChildClick on this
        // activity.
        guesterContractListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Runs on every return to the screen as well as after creation, so the first page is reloaded
     * each time the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadContractList();
    }

    @Override
    public void showContractList(List<GuesterContractBean> guesterContractBeans, int rowCount) {
        // setLoadDataResult merges this page into the adapter using rowCount. The visibility check
        // that follows reads what the adapter holds after that merge, not only this page.
        setLoadDataResult(guesterContractListAdapter, mSmartRefreshLayout, guesterContractBeans, rowCount);
        // If the adapter data is null or empty, the llNullData placeholder is shown and the
        // RecyclerView is hidden.
        if(guesterContractListAdapter.getData() != null && guesterContractListAdapter.getData().size() > 0) {
            llNullData.setVisibility(View.GONE);
            rvContractList.setVisibility(View.VISIBLE);
        }else {
            llNullData.setVisibility(View.VISIBLE);
            rvContractList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GuesterContractBean guesterContractBean = guesterContractListAdapter.getItem(position);
        // Only the project-number view reacts. Its project number is copied, and the toast appears
        // only when ClipboardUtils reports success.
        if(view.getId() == R.id.tv_guester_contract_project_num) {
            if(ClipboardUtils.copyToClipboard(this, guesterContractBean.getProjectNo())) {
                ToastUtil.l("复制成功");
            }
        }
    }
}
