/*
 * Lists the guest's messages and opens a message's link in the in-app web view when its row is
 * tapped. After injection and view binding, initView sets up the top bar, the adapter and its
 * click listener, and a refresh-only header. onResume and pull-to-refresh both call
 * getMessageCenterList, and the result comes back through showMessageCenterList. Each non-empty
 * result replaces the whole list through setNewData.
 */
package com.landaren.fang.ui.guester.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.my.adapter.MessageCenterListAdapter;
import com.landaren.fang.ui.guester.my.contract.GuesterMessageCenterContract;
import com.landaren.fang.ui.guester.my.model.GuesterCustMessageBean;
import com.landaren.fang.ui.guester.my.presenter.GuesterMessageCenterPresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.List;

import javax.inject.Inject;

/**
 * 指南者消息中心
 */
@Route(path = "/guester/message/center")
public class GuesterMessageCenterActivity extends BaseActivity<GuesterMessageCenterPresenter> implements GuesterMessageCenterContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_guester_message_list)
    RecyclerView mRvMessageList;
    /**
     * Filled from the launching intent's projectId string extra by the ARouter autowiring class.
     */
    @Autowired
    String projectId;
    @Inject
    MessageCenterListAdapter mMessageCenterListAdapter;
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back image finishes the screen; the right side is shown, but its clicks are ignored.
        mTopbar.setCenterText(getResources().getString(R.string.guester_message_center)).setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .showRight().setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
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
        mRvMessageList.setAdapter(mMessageCenterListAdapter);
        mMessageCenterListAdapter.setOnItemChildClickListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Load-more is off, so no next-page request is ever made from this screen.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling requests the list again and closes the indicator.
                mPresenter.getMessageCenterList();
                mSwipeRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    /**
     * Runs on every resume, including the first start, so the messages reload whenever the user
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMessageCenterList();
    }

    @Override
    public void showMessageCenterList(List<GuesterCustMessageBean> guesterCustMessageBeanList) {
        // A null or empty list only switches to the placeholder. The adapter keeps its old rows,
        // which stay hidden along with the RecyclerView.
        if(guesterCustMessageBeanList != null && guesterCustMessageBeanList.size() > 0) {
            llNullData.setVisibility(View.GONE);
            mRvMessageList.setVisibility(View.VISIBLE);
            mMessageCenterListAdapter.setNewData(guesterCustMessageBeanList);
        }else {
            llNullData.setVisibility(View.VISIBLE);
            mRvMessageList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on ll_guester_message_center open a message; clicks on any other child id
        // are ignored.
        switch (view.getId()) {
            case R.id.ll_guester_message_center:
                loadMessageCenter(position);
                break;
            default:
                break;
        }
    }

    /**
     * load 资讯详情
     */
    private void loadMessageCenter(int position) {
        // A message whose url is null or empty returns before routing; otherwise its title and url
        // are passed to RouteTable.toWebView.
        GuesterCustMessageBean messageBean = mMessageCenterListAdapter.getItem(position);
        if (TextUtils.isEmpty(messageBean.getUrl())) return;
        RouteTable.toWebView(messageBean.getTitle(), messageBean.getUrl());
    }
}
