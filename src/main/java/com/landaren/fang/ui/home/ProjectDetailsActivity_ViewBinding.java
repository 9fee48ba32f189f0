/*
 * Binds the project details screen's layout views to fields of ProjectDetailsActivity and sends
 * every clickable view to that activity's single onClick(View) method, using ButterKnife's Utils
 * helpers. The constructor looks each view up by id under a root view and casts it to the field's
 * type. For each clickable view it also installs a debouncing listener and keeps the view in a
 * private field. unbind() must be called once; it clears the activity's fields and detaches each
 * listener through those kept references, and a second call throws. As the annotations require,
 * all of this runs on the UI thread.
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

/**
 * Holds the activity until unbind(), plus a reference to each view that got a click listener. Some
 * of those views, the call and staffing controls, have no activity field through which the
 * listener could later be removed.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and then treats null as the
   * sign that bindings were already cleared.
   */
  private ProjectDetailsActivity target;

  /**
   * Each View field of this kind mirrors one view given a listener in the constructor. It is kept
   * only so unbind() can call setOnClickListener(null) on it and drop the listener, which captures
   * target.
   */
  private View rlVisitTimeView;

  private View tvOrderNoView;

  private View ivOrderQrcodeView;

  private View tvDailyView;

  private View tvProposalAndQuotationView;

  private View llSignView;

  private View llAcceptView;

  private View llUploadView;

  private View llUploadPicsView;

  private View llRejectView;

  private View llEditPlanView;

  private View llPlanView;

  private View llWhisperView;

  private View llArrangeWorkleaderView;

  private View llArrangeWorkerView;

  private View llAdditionView;

  private View llRecoverView;

  private View llFinishView;

  private View rlOperateView;

  private View rlQrcodeView;

  private View ivDetailOperateView;

  private View llCallbackView;

  private View llReceiptView;

  /**
   * This field and the next three are the only record of their views, because the constructor
   * stores no activity field for ll_call_owner, ll_call_manager, ll_call_workchief or iv_staffing.
   */
  private View llCallOwnerView;

  private View llCallManagerView;

  private View llCallWorkchiefView;

  private View ivStaffingView;

  /**
   * Binds against the activity window's decor view. The content layout must therefore already be
   * in place before this runs, or the first required lookup fails.
   */
  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly, in the order written. The first missing id or wrong view type
   * aborts with an exception whose message is built from the quoted description, such as field
   * 'mTopBar'. The fields assigned before that point stay assigned, and no Unbinder is returned.
   */
  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is fetched into it once, then cast into the
    // activity field, saved in the matching private field and given its listener, so all three
    // point at the same instance.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step; it is used for views
    // that need a field but no listener.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // Plain lookup with no cast, since the result is assigned to the field as a bare View.
    target.mViewVisitTime = Utils.findRequiredView(source, R.id.view_visit_time, "field 'mViewVisitTime'");
    // The description names both the field and onClick, so a failure on this id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_visit_time, "field 'mRlVisitTime' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws, using the description, if
    // the layout declares a different type under this id.
    target.mRlVisitTime = Utils.castView(view, R.id.rl_visit_time, "field 'mRlVisitTime'", RelativeLayout.class);
    rlVisitTimeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still in its window, and that window is shared by every such listener.
    // Rapid taps across several bound views therefore reach onClick only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same target.onClick with the tapped view. A new clickable
        // id therefore needs its own handling inside onClick to act differently from the others.
        target.onClick(clicked);
      }
    });
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvOrderFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_flag, "field 'mTvOrderFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    tvOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_qrcode, "field 'mIvOrderQrcode' and method 'onClick'");
    target.mIvOrderQrcode = Utils.castView(view, R.id.iv_order_qrcode, "field 'mIvOrderQrcode'", ImageView.class);
    ivOrderQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    // tv_daily and tv_proposal_and_quotation are clickable. Each has a companion image field,
    // mIvDailyBottom and mIvProposalAndQuotationBottom, bound right after it with no listener of
    // its own.
    view = Utils.findRequiredView(source, R.id.tv_daily, "field 'mTvDaily' and method 'onClick'");
    target.mTvDaily = Utils.castView(view, R.id.tv_daily, "field 'mTvDaily'", TextView.class);
    tvDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvDailyBottom = Utils.findRequiredViewAsType(source, R.id.iv_daily_bottom, "field 'mIvDailyBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_proposal_and_quotation, "field 'mTvProposalAndQuotation' and method 'onClick'");
    target.mTvProposalAndQuotation = Utils.castView(view, R.id.tv_proposal_and_quotation, "field 'mTvProposalAndQuotation'", TextView.class);
    tvProposalAndQuotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvProposalAndQuotationBottom = Utils.findRequiredViewAsType(source, R.id.iv_proposal_and_quotation_bottom, "field 'mIvProposalAndQuotationBottom'", ImageView.class);
    // The containers, lists and text views from here to mTvFinalPrice are bound as fields only.
    // They take no clicks, so unbind() clears them just by nulling the activity fields.
    target.mRlDailyDetail = Utils.findRequiredViewAsType(source, R.id.rl_daily_detail, "field 'mRlDailyDetail'", RelativeLayout.class);
    target.mRcvDailyList = Utils.findRequiredViewAsType(source, R.id.rcv_daily_list, "field 'mRcvDailyList'", RecyclerView.class);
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
    // From ll_sign through ll_receipt each control is bound both as a field and to onClick. Since
    // all share one handler, the order here only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLlSign' and method 'onClick'");
    target.mLlSign = Utils.castView(view, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept, "field 'mLlAccept' and method 'onClick'");
    target.mLlAccept = Utils.castView(view, R.id.ll_accept, "field 'mLlAccept'", LinearLayout.class);
    llAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'mLlUpload' and method 'onClick'");
    target.mLlUpload = Utils.castView(view, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_pics, "field 'mLlUploadPics' and method 'onClick'");
    target.mLlUploadPics = Utils.castView(view, R.id.ll_upload_pics, "field 'mLlUploadPics'", LinearLayout.class);
    llUploadPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reject, "field 'mLlReject' and method 'onClick'");
    target.mLlReject = Utils.castView(view, R.id.ll_reject, "field 'mLlReject'", LinearLayout.class);
    llRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_plan, "field 'mLlEditPlan' and method 'onClick'");
    target.mLlEditPlan = Utils.castView(view, R.id.ll_edit_plan, "field 'mLlEditPlan'", LinearLayout.class);
    llEditPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan, "field 'mLlPlan' and method 'onClick'");
    target.mLlPlan = Utils.castView(view, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    llPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whisper, "field 'mLlWhisper' and method 'onClick'");
    target.mLlWhisper = Utils.castView(view, R.id.ll_whisper, "field 'mLlWhisper'", LinearLayout.class);
    llWhisperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrange_workleader, "field 'mLlArrangeWorkleader' and method 'onClick'");
    target.mLlArrangeWorkleader = Utils.castView(view, R.id.ll_arrange_workleader, "field 'mLlArrangeWorkleader'", LinearLayout.class);
    llArrangeWorkleaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrange_worker, "field 'mLlArrangeWorker' and method 'onClick'");
    target.mLlArrangeWorker = Utils.castView(view, R.id.ll_arrange_worker, "field 'mLlArrangeWorker'", LinearLayout.class);
    llArrangeWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addition, "field 'mLlAddition' and method 'onClick'");
    target.mLlAddition = Utils.castView(view, R.id.ll_addition, "field 'mLlAddition'", LinearLayout.class);
    llAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recover, "field 'mLlRecover' and method 'onClick'");
    target.mLlRecover = Utils.castView(view, R.id.ll_recover, "field 'mLlRecover'", LinearLayout.class);
    llRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'mLlFinish' and method 'onClick'");
    target.mLlFinish = Utils.castView(view, R.id.ll_finish, "field 'mLlFinish'", LinearLayout.class);
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rl_operate and rl_qrcode are bound as clickable RelativeLayouts. iv_qrcode, bound next, gets
    // a field but no listener.
    view = Utils.findRequiredView(source, R.id.rl_operate, "field 'mRlOperate' and method 'onClick'");
    target.mRlOperate = Utils.castView(view, R.id.rl_operate, "field 'mRlOperate'", RelativeLayout.class);
    rlOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode, "field 'mRlQrcode' and method 'onClick'");
    target.mRlQrcode = Utils.castView(view, R.id.rl_qrcode, "field 'mRlQrcode'", RelativeLayout.class);
    rlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_operate, "field 'mIvDetailOperate' and method 'onClick'");
    target.mIvDetailOperate = Utils.castView(view, R.id.iv_detail_operate, "field 'mIvDetailOperate'", ImageView.class);
    ivDetailOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_callback, "field 'mLlCallback' and method 'onClick'");
    target.mLlCallback = Utils.castView(view, R.id.ll_callback, "field 'mLlCallback'", LinearLayout.class);
    llCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt, "field 'mLlReceipt' and method 'onClick'");
    target.mLlReceipt = Utils.castView(view, R.id.ll_receipt, "field 'mLlReceipt'", LinearLayout.class);
    llReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A field-only binding placed among the clickable ones; like the other field-only views, it
    // has no private View reference here.
    target.mRlProposalAndQuotation = Utils.findRequiredViewAsType(source, R.id.rl_proposal_and_quotation, "field 'mRlProposalAndQuotation'", RelativeLayout.class);
    // Bound for clicks only: the description names no field and the activity receives nothing, so
    // llCallOwnerView is the one reference left for unbind(). The same holds for the next three
    // views.
    view = Utils.findRequiredView(source, R.id.ll_call_owner, "method 'onClick'");
    llCallOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_manager, "method 'onClick'");
    llCallManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_workchief, "method 'onClick'");
    llCallWorkchiefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding, so a missing iv_staffing fails only after every earlier field and listener has
    // already been set.
    view = Utils.findRequiredView(source, R.id.iv_staffing, "method 'onClick'");
    ivStaffingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the activity into a local before clearing the field lets the rest of the method use
    // it, while this.target already shows the cleared state.
    ProjectDetailsActivity target = this.target;
    // A second unbind() call fails here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views. Activity code that reads
    // these fields after unbind() will get null.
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
    target.mTvDaily = null;
    target.mIvDailyBottom = null;
    target.mTvProposalAndQuotation = null;
    target.mIvProposalAndQuotationBottom = null;
    target.mRlDailyDetail = null;
    target.mRcvDailyList = null;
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
    target.mLlSign = null;
    target.mLlAccept = null;
    target.mLlUpload = null;
    target.mLlUploadPics = null;
    target.mLlReject = null;
    target.mLlEditPlan = null;
    target.mLlPlan = null;
    target.mLlWhisper = null;
    target.mLlArrangeWorkleader = null;
    target.mLlArrangeWorker = null;
    target.mLlAddition = null;
    target.mLlRecover = null;
    target.mLlFinish = null;
    target.mRlOperate = null;
    target.mRlQrcode = null;
    target.mIvQrcode = null;
    target.mIvDetailOperate = null;
    target.mLlCallback = null;
    target.mLlReceipt = null;
    target.mRlProposalAndQuotation = null;

    // Removing each listener cuts the link from a view to the listener that captured the activity.
    // Every private View field is set at this point, because the constructor either assigned them
    // all or threw before an instance existed.
    rlVisitTimeView.setOnClickListener(null);
    rlVisitTimeView = null;
    tvOrderNoView.setOnClickListener(null);
    tvOrderNoView = null;
    ivOrderQrcodeView.setOnClickListener(null);
    ivOrderQrcodeView = null;
    tvDailyView.setOnClickListener(null);
    tvDailyView = null;
    tvProposalAndQuotationView.setOnClickListener(null);
    tvProposalAndQuotationView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llAcceptView.setOnClickListener(null);
    llAcceptView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    llUploadPicsView.setOnClickListener(null);
    llUploadPicsView = null;
    llRejectView.setOnClickListener(null);
    llRejectView = null;
    llEditPlanView.setOnClickListener(null);
    llEditPlanView = null;
    llPlanView.setOnClickListener(null);
    llPlanView = null;
    llWhisperView.setOnClickListener(null);
    llWhisperView = null;
    llArrangeWorkleaderView.setOnClickListener(null);
    llArrangeWorkleaderView = null;
    llArrangeWorkerView.setOnClickListener(null);
    llArrangeWorkerView = null;
    llAdditionView.setOnClickListener(null);
    llAdditionView = null;
    llRecoverView.setOnClickListener(null);
    llRecoverView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    rlOperateView.setOnClickListener(null);
    rlOperateView = null;
    rlQrcodeView.setOnClickListener(null);
    rlQrcodeView = null;
    ivDetailOperateView.setOnClickListener(null);
    ivDetailOperateView = null;
    llCallbackView.setOnClickListener(null);
    llCallbackView = null;
    llReceiptView.setOnClickListener(null);
    llReceiptView = null;
    // These four views have no activity field, so these lines are the only place their listeners
    // are removed.
    llCallOwnerView.setOnClickListener(null);
    llCallOwnerView = null;
    llCallManagerView.setOnClickListener(null);
    llCallManagerView = null;
    llCallWorkchiefView.setOnClickListener(null);
    llCallWorkchiefView = null;
    // After this, the activity fields and this object's references are all null, and only the
    // target check above stands in the way of further calls.
    ivStaffingView.setOnClickListener(null);
    ivStaffingView = null;
  }
}
