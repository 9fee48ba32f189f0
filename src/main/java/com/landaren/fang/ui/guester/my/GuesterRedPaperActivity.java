/*
 * Lists a guest's red-paper coupons. Depending on sourceFrom, it shows either all coupons or only
 * those usable for one project. ARouter fills sourceFrom and projectId from the intent,
 * onNewIntent replaces them, and onResume picks the presenter call from sourceFrom; the presenter
 * answers through showAllRedPapers or showEnableRedPapers. A tap on a coupon row either routes to
 * the map or records the coupon id and finishes. When sourceFrom is "order", finish returns that
 * id as a result.
 */
package com.landaren.fang.ui.guester.my;

import android.content.Intent;
import android.os.Bundle;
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
import com.landaren.fang.ui.guester.my.adapter.GuesterRedPaperAdapter;
import com.landaren.fang.ui.guester.my.contract.GuesterRedPaperContract;
import com.landaren.fang.ui.guester.my.model.GuesterRedCouponInfo;
import com.landaren.fang.ui.guester.my.presenter.GuesterRedPaperPresenter;
import com.landaren.fang.ui.widget.TopBar;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/guester/red/paper")
public class GuesterRedPaperActivity extends BaseActivity<GuesterRedPaperPresenter> implements GuesterRedPaperContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    GuesterRedPaperAdapter mGuesterRedPaperAdapter;
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.rv_red_papers)
    RecyclerView rvRedPapers;

    /**
     * Passed to loadEnableRedPaper in onResume; it is used only when sourceFrom is not "my".
     */
    @Autowired
    int projectId;
    /**
     * Chooses the mode, compared ignoring case: "my" lists all coupons and routes taps to the map,
     * and "order" returns the tapped coupon on finish. Any other value, null included, loads the
     * project's usable coupons and finishes on tap without a result.
     */
    @Autowired
    String sourceFrom;
    /**
     * Stays 0 until a row is tapped outside "my" mode, so leaving by the back arrow in "order"
     * mode returns couponId 0.
     */
    int couponId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText(getString(R.string.guester_my_red_paper))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View leftImg) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightBtnClick(View rightBtn) {

                    }

                    @Override
                    public void onTopBarRightClick(View leftImg) {

                    }
                });

        rvRedPapers.setAdapter(mGuesterRedPaperAdapter);
        mGuesterRedPaperAdapter.setOnItemChildClickListener(this);

        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh only closes the header and makes no reload, so the list changes only
                // when onResume runs again.
                mSwipeRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_red_paper;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sourceFrom = intent.getStringExtra("sourceFrom");
        // ARouter injection keeps the old projectId when the extra is missing, but here a missing
        // extra sets it to -1. The new values take effect at the next onResume.
        projectId = intent.getIntExtra("projectId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling equalsIgnoreCase on the literal handles a null sourceFrom without throwing and
        // sends it to the project branch.
        if ("my".equalsIgnoreCase(sourceFrom)) {
            mPresenter.loadAllRedPaper();
        } else {
            mPresenter.loadEnableRedPaper(projectId);
        }
    }

    @Override
    public void showAllRedPapers(List<GuesterRedCouponInfo> redCouponInfos) {
        // On a null or empty list the adapter keeps its earlier rows; only the visibility switches
        // to the empty-data layout.
        if (redCouponInfos != null && redCouponInfos.size() > 0) {
            llNullData.setVisibility(View.GONE);
            rvRedPapers.setVisibility(View.VISIBLE);
            mGuesterRedPaperAdapter.setNewData(redCouponInfos);
        } else {
            llNullData.setVisibility(View.VISIBLE);
            rvRedPapers.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEnableRedPapers(List<GuesterRedCouponInfo> redCouponInfos) {
        if (redCouponInfos != null && redCouponInfos.size() > 0) {
            llNullData.setVisibility(View.GONE);
            rvRedPapers.setVisibility(View.VISIBLE);
            mGuesterRedPaperAdapter.setNewData(redCouponInfos);
        } else {
            llNullData.setVisibility(View.VISIBLE);
            rvRedPapers.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.rl_red_paper) {
            handleRedPaperClick(mGuesterRedPaperAdapter.getItem(position).getId());
        }
    }

    private void handleRedPaperClick(Integer id) {
        if ("my".equalsIgnoreCase(sourceFrom)) {
            RouteTable.toGuesterMap();
        } else {
            // The id must be stored before finish, because finish reads couponId to build the
            // result.
            this.couponId = id;
            finish();
        }
    }

    @Override
    public void finish() {
        // Result code 200 with a couponId extra is set only in "order" mode; in every other mode
        // the caller gets no result data from this screen.
        if ("order".equalsIgnoreCase(sourceFrom)) {
            Intent intent = new Intent();
            intent.putExtra("couponId", couponId);
            setResult(200, intent);
        }
        super.finish();
    }
}
