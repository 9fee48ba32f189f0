/*
 * Wires the maintenance-plan screen's views into fields of a GuesterMaintainPlanActivity and sends
 * taps on six of them to that activity's single onClick(View) method, then undoes this on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one accepts any root view, so the layout must already be inflated before either runs. Each
 * lookup throws if the id is missing or the view has the wrong type, and the error names the field
 * or method that depended on it. unbind clears the activity fields, then detaches every listener;
 * it may be called once, and a second call throws IllegalStateException.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterMaintainPlanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private GuesterMaintainPlanActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach those listeners independently
     * of the activity fields it nulls first.
     */
    private View mProjectIdView;
    private View mPlanEnsureOrderPriceView;
    private View mTvOrderMaintainRedPaperView;
    private View mIvOrderMaintainRedPaperView;
    private View mTvGuesterContractView;
    /**
     * The view-log view has no matching activity field, so this is the only reference through
     * which its listener can be removed.
     */
    private View mTvGuesterViewLogView;

    @UiThread
    public GuesterMaintainPlanActivity_ViewBinding(GuesterMaintainPlanActivity target) {
        // Uses the decor view as the search root, so lookups reach views anywhere in the window,
        // including the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuesterMaintainPlanActivity_ViewBinding(final GuesterMaintainPlanActivity target,
            View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field assignment and a click
        // listener.
        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvMaintainPlan = Utils.findRequiredViewAsType(source, R.id.rv_guester_maintain_plan, "field 'rvMaintainPlan'", RecyclerView.class);
        target.llOriginalPlan = Utils.findRequiredViewAsType(source, R.id.ll_original_plan, "field 'llOriginalPlan'", LinearLayout.class);
        target.llAdditionPlan = Utils.findRequiredViewAsType(source, R.id.ll_addition_plan, "field 'llAdditionPlan'", LinearLayout.class);
        target.rvMaintainPlanAddition = Utils.findRequiredViewAsType(source, R.id.rv_guester_maintain_plan_addition, "field 'rvMaintainPlanAddition'", RecyclerView.class);
        target.mPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_maintain_plan_preferential_price, "field 'mPreferentialPrice'", TextView.class);
        target.mLlOrderMaintanPlanPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_maintain_plan_price, "field 'mLlOrderMaintanPlanPrice'", LinearLayout.class);
        target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_maintain_plan_total_amount, "field 'mTotalAmount'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports
        // everything that depended on this id.
        view = Utils.findRequiredView(source, R.id.tv_guester_maintain_plan_project_id, "field 'mProjectId' and method 'onClick'");
        // castView checks that the found view is a TextView before it is stored in the activity
        // field.
        target.mProjectId = Utils.castView(view, R.id.tv_guester_maintain_plan_project_id, "field 'mProjectId'", TextView.class);
        mProjectIdView = view;
        // ButterKnife's debouncing listener ignores further taps until it is re-enabled on a later
        // main-thread pass, so a quick double tap reaches onClick once; the tapped view is
        // forwarded so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProjectName = Utils.findRequiredViewAsType(source, R.id.tv_guester_maintain_plan_project_name, "field 'mProjectName'", TextView.class);
        target.mOperaTime = Utils.findRequiredViewAsType(source, R.id.tv_guester_maintain_plan_opera_time, "field 'mOperaTime'", TextView.class);
        target.mBuildTime = Utils.findRequiredViewAsType(source, R.id.tv_guester_maintain_plan_build_time, "field 'mBuildTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_guester_maintain_plan_ensure_order_price, "field 'mPlanEnsureOrderPrice' and method 'onClick'");
        target.mPlanEnsureOrderPrice = Utils.castView(view, R.id.tv_guester_maintain_plan_ensure_order_price, "field 'mPlanEnsureOrderPrice'", TextView.class);
        mPlanEnsureOrderPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain field with no listener, unlike the clickable image bound further down.
        target.mIvMaintainConstructionDesc = Utils.findRequiredViewAsType(source, R.id.iv_maintain_construction_desc, "field 'mIvMaintainConstructionDesc'", ImageView.class);
        target.mLlOrderMaintainRedPaper = Utils.findRequiredViewAsType(source, R.id.ll_order_maintain_plan_red_paper, "field 'mLlOrderMaintainRedPaper'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_maintain_plan_red_paper, "field 'mTvOrderMaintainRedPaper' and method 'onClick'");
        target.mTvOrderMaintainRedPaper = Utils.castView(view, R.id.tv_order_maintain_plan_red_paper, "field 'mTvOrderMaintainRedPaper'", TextView.class);
        mTvOrderMaintainRedPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_maintain_plan_red_paper, "field 'mIvOrderMaintainRedPaper' and method 'onClick'");
        target.mIvOrderMaintainRedPaper = Utils.castView(view, R.id.iv_order_maintain_plan_red_paper, "field 'mIvOrderMaintainRedPaper'", ImageView.class);
        mIvOrderMaintainRedPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guester_contract, "field 'mTvGuesterContract' and method 'onClick'");
        target.mTvGuesterContract = Utils.castView(view, R.id.tv_guester_contract, "field 'mTvGuesterContract'", TextView.class);
        mTvGuesterContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view gets a listener but no activity field, so only the method is named in the
        // failure description.
        view = Utils.findRequiredView(source, R.id.tv_guester_view_log, "method 'onClick'");
        mTvGuesterViewLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies to a local first so this.target can be nulled before the fields are cleared; a
        // second call then finds null and throws.
        GuesterMaintainPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the view hierarchy be collected even if the
        // activity object outlives it.
        target.mTopBar = null;
        target.mSmartRefreshLayout = null;
        target.rvMaintainPlan = null;
        target.llOriginalPlan = null;
        target.llAdditionPlan = null;
        target.rvMaintainPlanAddition = null;
        target.mPreferentialPrice = null;
        target.mLlOrderMaintanPlanPrice = null;
        target.mTotalAmount = null;
        target.mProjectId = null;
        target.mProjectName = null;
        target.mOperaTime = null;
        target.mBuildTime = null;
        target.mPlanEnsureOrderPrice = null;
        target.mIvMaintainConstructionDesc = null;
        target.mLlOrderMaintainRedPaper = null;
        target.mTvOrderMaintainRedPaper = null;
        target.mIvOrderMaintainRedPaper = null;
        target.mTvGuesterContract = null;

        // Detaching listeners drops the anonymous listeners' captured reference to the activity;
        // this uses the saved views, not the already nulled activity fields.
        mProjectIdView.setOnClickListener(null);
        mProjectIdView = null;
        mPlanEnsureOrderPriceView.setOnClickListener(null);
        mPlanEnsureOrderPriceView = null;
        mTvOrderMaintainRedPaperView.setOnClickListener(null);
        mTvOrderMaintainRedPaperView = null;
        mIvOrderMaintainRedPaperView.setOnClickListener(null);
        mIvOrderMaintainRedPaperView = null;
        mTvGuesterContractView.setOnClickListener(null);
        mTvGuesterContractView = null;
        mTvGuesterViewLogView.setOnClickListener(null);
        mTvGuesterViewLogView = null;
    }
}
