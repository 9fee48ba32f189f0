/*
 * Shows the promotions for one status in a pull-to-refresh list, loading them through the injected
 * presenter and showing them in the injected adapter. The status comes from the constructor or,
 * after the fragment is recreated, from its arguments, and initView reads it back. onResume and
 * each pull-to-refresh call loadPromotions with that status. The presenter answers through
 * showPromotionCategory, which hands the page to the base class and then switches between the list
 * and the empty-data view.
 */
package com.landaren.fang.ui.guester.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jiguang.share.android.api.AbsPlatform;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.ui.guester.my.adapter.GuesterPromotionAdapter;
import com.landaren.fang.ui.guester.my.contract.GuesterPromotionCategoryContract;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionBean;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionCategoryPresenter;

import java.util.List;

import javax.inject.Inject;

public class GuesterPromotionFragment extends BaseFragment<GuesterPromotionCategoryPresenter> implements GuesterPromotionCategoryContract.View  {

    /**
     * Passed unchanged to both presenter load calls; it is null if neither the constructor nor the
     * arguments supplied it.
     */
    private String promotionStatus;

    @BindView(R.id.rv_guester_promotion)
    RecyclerView mRvPromotion;
    @Inject
    GuesterPromotionAdapter mPromotionAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;

    public GuesterPromotionFragment(){}

    /**
     * The status is also kept in the arguments, so a fragment the system recreates through the
     * empty constructor gets it back in initView.
     */
    @SuppressLint("ValidFragment")
    public GuesterPromotionFragment(String promotionStatus){
        this.promotionStatus = promotionStatus;
        Bundle args = new Bundle();
        args.putString("promotionStatus", promotionStatus);
        setArguments(args);
    }

    public static GuesterPromotionFragment newInstance(String promotionStatus) {
        return new GuesterPromotionFragment(promotionStatus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_category;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            promotionStatus = getArguments().getString("promotionStatus");
        }
        ClassicsHeader classicsHeader = new ClassicsHeader(AbsPlatform.getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so the load-more listener below does not fire unless
        // something else enables it.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed at once, not when data arrives, so it shows no progress
                // while the request runs.
                mSmartRefreshLayout.finishRefresh();

                mPresenter.loadPromotions(promotionStatus);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishLoadMore();

                mPresenter.loadMorePromotions(promotionStatus);
            }
        });

        mRvPromotion.setAdapter(mPromotionAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this fragment reloads the list for the current
        // status.
        mPresenter.loadPromotions(promotionStatus);
    }

    @Override
    public void showPromotionCategory(List<GuesterPromotionBean> promotionBeans, int totalCount) {
        // The check below reads the adapter after this call, not promotionBeans, so the outcome
        // depends on what setLoadDataResult left in the adapter rather than on this page alone.
        setLoadDataResult(mPromotionAdapter, mSmartRefreshLayout, promotionBeans, totalCount);

        // A null or empty adapter list shows the empty-data layout and hides the RecyclerView; any
        // rows do the reverse.
        if (mPromotionAdapter.getData() != null && mPromotionAdapter.getData().size() > 0) {
            llNullData.setVisibility(View.GONE);
            mRvPromotion.setVisibility(View.VISIBLE);
        } else {
            llNullData.setVisibility(View.VISIBLE);
            mRvPromotion.setVisibility(View.GONE);
        }
    }
}
