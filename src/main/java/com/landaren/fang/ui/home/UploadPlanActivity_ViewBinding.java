/*
 * Binds the views of the upload-plan layout to fields of an UploadPlanActivity and routes clicks
 * on nine views to the activity's single onClick method. The constructor looks up each view by
 * resource id and casts it to the field's type. For each clickable view it also keeps a private
 * reference, so unbind can detach the listener later. unbind clears the activity's fields, removes
 * every listener and drops the activity reference, so it can run only once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class UploadPlanActivity_ViewBinding implements Unbinder {
  private UploadPlanActivity target;

  /**
   * References to the nine clickable views, kept only so unbind can remove their listeners. Three
   * of them (add assignment, summary count, shelf life) have no matching field on the activity.
   */
  private View mRlAssignmentAreaView;

  private View mRlStartTimeView;

  private View mRlEndTimeView;

  private View mTvCommitPlanView;

  private View mRlPayPlanView;

  private View mRlContractSignModeView;

  private View mTvAddAssignmentView;

  private View mLlSummaryCountView;

  private View mRlShelfLifeView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the required lookups throw.
   */
  @UiThread
  public UploadPlanActivity_ViewBinding(UploadPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPlanActivity_ViewBinding(final UploadPlanActivity target, View source) {
    this.target = target;

    // Shared holder for views that need both a field and a listener, so the listener goes on the
    // same instance that was cast into the field.
    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    // The view is looked up once and then cast. The quoted description is used only in the error
    // raised when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_assignment_area, "field 'mRlAssignmentArea' and method 'onClick'");
    target.mRlAssignmentArea = Utils.castView(view, R.id.rl_assignment_area, "field 'mRlAssignmentArea'", RelativeLayout.class);
    mRlAssignmentAreaView = view;
    // A DebouncingOnClickListener drops further clicks until a re-enable it has posted to the main
    // thread has run, so a quick double tap reaches onClick once. Each listener passes the clicked
    // view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAssignmentArea = Utils.findRequiredViewAsType(source, R.id.tv_assignment_area, "field 'mTvAssignmentArea'", TextView.class);
    target.mEtProjectAddress = Utils.findRequiredViewAsType(source, R.id.et_project_address, "field 'mEtProjectAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRlStartTime' and method 'onClick'");
    target.mRlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRlStartTime'", RelativeLayout.class);
    mRlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRlEndTime' and method 'onClick'");
    target.mRlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRlEndTime'", RelativeLayout.class);
    mRlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_plan, "field 'mTvCommitPlan' and method 'onClick'");
    target.mTvCommitPlan = Utils.castView(view, R.id.tv_commit_plan, "field 'mTvCommitPlan'", TextView.class);
    mTvCommitPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups with no listener. These views are not kept in private fields, because unbind
    // only needs the views that hold listeners.
    target.mRcvPlanLists = Utils.findRequiredViewAsType(source, R.id.rcv_plan_lists, "field 'mRcvPlanLists'", RecyclerView.class);
    target.mLlDiscountCount = Utils.findRequiredViewAsType(source, R.id.ll_discount_count, "field 'mLlDiscountCount'", LinearLayout.class);
    target.mTvDiscountCount = Utils.findRequiredViewAsType(source, R.id.tv_discount_count, "field 'mTvDiscountCount'", TextView.class);
    target.mTvShelfLife = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'mTvShelfLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_plan, "field 'mRlPayPlan' and method 'onClick'");
    target.mRlPayPlan = Utils.castView(view, R.id.rl_pay_plan, "field 'mRlPayPlan'", RelativeLayout.class);
    mRlPayPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPayPlan = Utils.findRequiredViewAsType(source, R.id.tv_pay_plan, "field 'mTvPayPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contract_sign_mode, "field 'mRlContractSignMode' and method 'onClick'");
    target.mRlContractSignMode = Utils.castView(view, R.id.rl_contract_sign_mode, "field 'mRlContractSignMode'", RelativeLayout.class);
    mRlContractSignModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvContractSignMode = Utils.findRequiredViewAsType(source, R.id.tv_contract_sign_mode, "field 'mTvContractSignMode'", TextView.class);
    // Bound for its click only. No activity field receives this view, so only the private
    // reference keeps it.
    view = Utils.findRequiredView(source, R.id.tv_add_assignment, "method 'onClick'");
    mTvAddAssignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_summary_count, "method 'onClick'");
    mLlSummaryCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shelf_life, "method 'onClick'");
    mRlShelfLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any view is touched, so a second unbind fails the null
    // check and throws.
    UploadPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mRlAssignmentArea = null;
    target.mTvAssignmentArea = null;
    target.mEtProjectAddress = null;
    target.mRlStartTime = null;
    target.mTvStartTime = null;
    target.mRlEndTime = null;
    target.mTvEndTime = null;
    target.mTvTotalCount = null;
    target.mTvCommitPlan = null;
    target.mRcvPlanLists = null;
    target.mLlDiscountCount = null;
    target.mTvDiscountCount = null;
    target.mTvShelfLife = null;
    target.mRlPayPlan = null;
    target.mTvPayPlan = null;
    target.mRlContractSignMode = null;
    target.mTvContractSignMode = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    mRlAssignmentAreaView.setOnClickListener(null);
    mRlAssignmentAreaView = null;
    mRlStartTimeView.setOnClickListener(null);
    mRlStartTimeView = null;
    mRlEndTimeView.setOnClickListener(null);
    mRlEndTimeView = null;
    mTvCommitPlanView.setOnClickListener(null);
    mTvCommitPlanView = null;
    mRlPayPlanView.setOnClickListener(null);
    mRlPayPlanView = null;
    mRlContractSignModeView.setOnClickListener(null);
    mRlContractSignModeView = null;
    mTvAddAssignmentView.setOnClickListener(null);
    mTvAddAssignmentView = null;
    mLlSummaryCountView.setOnClickListener(null);
    mLlSummaryCountView = null;
    mRlShelfLifeView.setOnClickListener(null);
    mRlShelfLifeView = null;
  }
}
