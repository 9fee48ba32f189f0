/*
 * ButterKnife binding for the plan activity. The constructor looks up every view by id in the
 * given root, stores it in the activity's fields, and wires eleven clickable views to the
 * activity's single onClick method. unbind() reverses this: it nulls the activity fields, detaches
 * each listener and drops the saved view references. The constructor must run before unbind, and
 * unbind may run only once. The target field is the marker that the binding is still live.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ProjectDetailsPlanActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, which checks it to detect a second call.
   */
  private ProjectDetailsPlanActivity target;

  /**
   * These eleven references exist so unbind can remove the listeners. Five of them belong to views
   * that have no field on the activity at all.
   */
  private View rlVisitTimeView;

  private View tvOrderNoView;

  private View ivOrderQrcodeView;

  private View rlOperateView;

  private View rlQrcodeView;

  private View ivDetailOperateView;

  private View llCallOwnerView;

  private View llCallManagerView;

  private View llCallWorkchiefView;

  private View ivStaffingView;

  private View tvOrderPlanSkipLogView;

  /**
   * Uses the window's decor view as the search root. The activity must already have its content
   * view set, otherwise the required lookups below throw.
   */
  @UiThread
  public ProjectDetailsPlanActivity_ViewBinding(ProjectDetailsPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsPlanActivity_ViewBinding(final ProjectDetailsPlanActivity target,
      View source) {
    // This is set first so that unbind can later tell that a live binding exists.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class. The
    // quoted text names the field in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // This is a plain View, so only its presence is required and no cast is done.
    target.mViewVisitTime = Utils.findRequiredView(source, R.id.view_visit_time, "field 'mViewVisitTime'");
    // Each clickable view goes through four steps: look it up, cast it into the field, keep the
    // raw view for unbind, and attach the listener. The description names both the field and the
    // method, so an error for a missing view points at both.
    view = Utils.findRequiredView(source, R.id.rl_visit_time, "field 'mRlVisitTime' and method 'onClick'");
    target.mRlVisitTime = Utils.castView(view, R.id.rl_visit_time, "field 'mRlVisitTime'", RelativeLayout.class);
    rlVisitTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method, so the activity has to tell the sources apart
        // from the view it is passed.
        target.onClick(p0);
      }
    });
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvOrderFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_flag, "field 'mTvOrderFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    tvOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_qrcode, "field 'mIvOrderQrcode' and method 'onClick'");
    target.mIvOrderQrcode = Utils.castView(view, R.id.iv_order_qrcode, "field 'mIvOrderQrcode'", ImageView.class);
    ivOrderQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_start_time, "field 'mTvDetailStartTime'", TextView.class);
    target.mTvDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_finish_time, "field 'mTvDetailFinishTime'", TextView.class);
    target.mTvOrderOwner = Utils.findRequiredViewAsType(source, R.id.tv_order_owner, "field 'mTvOrderOwner'", TextView.class);
    target.mIvOrderOwner = Utils.findRequiredViewAsType(source, R.id.iv_order_owner, "field 'mIvOrderOwner'", ImageView.class);
    target.mTvOrderManager = Utils.findRequiredViewAsType(source, R.id.tv_order_manager, "field 'mTvOrderManager'", TextView.class);
    target.mIvOrderManager = Utils.findRequiredViewAsType(source, R.id.iv_order_manager, "field 'mIvOrderManager'", ImageView.class);
    target.mTvOrderWorkchief = Utils.findRequiredViewAsType(source, R.id.tv_order_workchief, "field 'mTvOrderWorkchief'", TextView.class);
    target.mIvOrderWorkchief = Utils.findRequiredViewAsType(source, R.id.iv_order_workchief, "field 'mIvOrderWorkchief'", ImageView.class);
    target.mLlPlanDetail = Utils.findRequiredViewAsType(source, R.id.ll_plan_detail, "field 'mLlPlanDetail'", LinearLayout.class);
    target.mViewPlanHead = Utils.findRequiredView(source, R.id.view_plan_head, "field 'mViewPlanHead'");
    target.mLlAdditionPlan = Utils.findRequiredViewAsType(source, R.id.ll_addition_plan, "field 'mLlAdditionPlan'", LinearLayout.class);
    target.mLlOriginalPlan = Utils.findRequiredViewAsType(source, R.id.ll_original_plan, "field 'mLlOriginalPlan'", LinearLayout.class);
    target.mRcvAdditionList = Utils.findRequiredViewAsType(source, R.id.rcv_addition_list, "field 'mRcvAdditionList'", RecyclerView.class);
    target.mTvAdditionTime = Utils.findRequiredViewAsType(source, R.id.tv_addition_time, "field 'mTvAdditionTime'", TextView.class);
    target.mRcvOriginList = Utils.findRequiredViewAsType(source, R.id.rcv_origin_list, "field 'mRcvOriginList'", RecyclerView.class);
    target.mRlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'mRlDiscount'", RelativeLayout.class);
    target.mTvOriginTime = Utils.findRequiredViewAsType(source, R.id.tv_origin_time, "field 'mTvOriginTime'", TextView.class);
    target.mTvDiscountPrices = Utils.findRequiredViewAsType(source, R.id.tv_discount_prices, "field 'mTvDiscountPrices'", TextView.class);
    target.mTvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'mTvFinalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_operate, "field 'mRlOperate' and method 'onClick'");
    target.mRlOperate = Utils.castView(view, R.id.rl_operate, "field 'mRlOperate'", RelativeLayout.class);
    rlOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode, "field 'mRlQrcode' and method 'onClick'");
    target.mRlQrcode = Utils.castView(view, R.id.rl_qrcode, "field 'mRlQrcode'", RelativeLayout.class);
    rlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_operate, "field 'mIvDetailOperate' and method 'onClick'");
    target.mIvDetailOperate = Utils.castView(view, R.id.iv_detail_operate, "field 'mIvDetailOperate'", ImageView.class);
    ivDetailOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvProjectOperate breaks the m-prefix naming but is bound the same way, and unbind clears it
    // too.
    target.rvProjectOperate = Utils.findRequiredViewAsType(source, R.id.rv_project_operate, "field 'rvProjectOperate'", RecyclerView.class);
    // From here on the views are bound for clicks only. No activity field is set, so the saved
    // reference is the only handle for removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_call_owner, "method 'onClick'");
    llCallOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_manager, "method 'onClick'");
    llCallManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_workchief, "method 'onClick'");
    llCallWorkchiefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_staffing, "method 'onClick'");
    ivStaffingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. Any view later wired for clicks also needs its saved reference
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_plan_skip_log, "method 'onClick'");
    tvOrderPlanSkipLogView = view;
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
    // target is copied to a local before the field is cleared. The nulling below can still reach
    // the activity, while a second unbind sees null.
    ProjectDetailsPlanActivity target = this.target;
    // A second call fails here with a clear message, instead of calling setOnClickListener on
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This releases the activity's references to its views; code that reads these fields after
    // unbind gets null.
    target.mTopBar = null;
    target.mSwipeRefreshLayout = null;
    target.mViewVisitTime = null;
    target.mRlVisitTime = null;
    target.mTvVisitTime = null;
    target.mTvOrderFlag = null;
    target.mTvOrderNo = null;
    target.mTvOrderName = null;
    target.mIvOrderQrcode = null;
    target.mTvDetailStartTime = null;
    target.mTvDetailFinishTime = null;
    target.mTvOrderOwner = null;
    target.mIvOrderOwner = null;
    target.mTvOrderManager = null;
    target.mIvOrderManager = null;
    target.mTvOrderWorkchief = null;
    target.mIvOrderWorkchief = null;
    target.mLlPlanDetail = null;
    target.mViewPlanHead = null;
    target.mLlAdditionPlan = null;
    target.mLlOriginalPlan = null;
    target.mRcvAdditionList = null;
    target.mTvAdditionTime = null;
    target.mRcvOriginList = null;
    target.mRlDiscount = null;
    target.mTvOriginTime = null;
    target.mTvDiscountPrices = null;
    target.mTvFinalPrice = null;
    target.mRlOperate = null;
    target.mRlQrcode = null;
    target.mIvQrcode = null;
    target.mIvDetailOperate = null;
    target.rvProjectOperate = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target. Left in place, they would keep the activity reachable from any view that
    // outlives it.
    rlVisitTimeView.setOnClickListener(null);
    rlVisitTimeView = null;
    tvOrderNoView.setOnClickListener(null);
    tvOrderNoView = null;
    ivOrderQrcodeView.setOnClickListener(null);
    ivOrderQrcodeView = null;
    rlOperateView.setOnClickListener(null);
    rlOperateView = null;
    rlQrcodeView.setOnClickListener(null);
    rlQrcodeView = null;
    ivDetailOperateView.setOnClickListener(null);
    ivDetailOperateView = null;
    llCallOwnerView.setOnClickListener(null);
    llCallOwnerView = null;
    llCallManagerView.setOnClickListener(null);
    llCallManagerView = null;
    llCallWorkchiefView.setOnClickListener(null);
    llCallWorkchiefView = null;
    ivStaffingView.setOnClickListener(null);
    ivStaffingView = null;
    tvOrderPlanSkipLogView.setOnClickListener(null);
    tvOrderPlanSkipLogView = null;
  }
}
