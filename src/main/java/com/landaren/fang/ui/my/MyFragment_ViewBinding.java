/*
 * Binding object for MyFragment, created with its root view. The constructor looks up each
 * annotated view by id, assigns it to the fragment's field with a type check, and wires the five
 * clickable rows to the fragment's onClick. References to the clickable views are kept here so
 * unbind can remove their listeners later. unbind may be called at most once. After it runs, the
 * fragment's view fields are null and must not be used until a new binding is made.
 */
package com.landaren.fang.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyFragment target;

  /**
   * Kept so unbind can detach each row's click listener. The authentication, help and setting rows
   * have no field on the fragment, so these are the only references to them.
   */
  private View rlMyEmployeeView;
  private View rlMySkillCertificationView;
  private View rlMyAuthenticationView;
  private View rlMyHelpView;
  private View rlMySettingView;

  /**
   * Must run on the main thread. Each lookup throws when a required id is absent from source or
   * has the wrong type, and the quoted description goes into the message. A layout that drops a
   * bound id therefore fails here instead of later with a null field.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mIvHeadicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'mIvHeadicon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvManagerTag = Utils.findRequiredViewAsType(source, R.id.iv_manager_tag, "field 'mTvManagerTag'", ImageView.class);
    target.mTvWorkchiefTag = Utils.findRequiredViewAsType(source, R.id.iv_workchief_tag, "field 'mTvWorkchiefTag'", ImageView.class);
    target.mTvWorkerTag = Utils.findRequiredViewAsType(source, R.id.iv_worker_tag, "field 'mTvWorkerTag'", ImageView.class);
    target.mIvAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'mIvAuthStatus'", ImageView.class);
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mTvAuthStatus'", TextView.class);
    target.mLlTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'mLlTask'", LinearLayout.class);
    target.mTvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_number, "field 'mTvTaskNumber'", TextView.class);
    target.mLlTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_total_money, "field 'mLlTotalMoney'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLlMonthMoney = Utils.findRequiredViewAsType(source, R.id.ll_month_money, "field 'mLlMonthMoney'", LinearLayout.class);
    target.mTvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'mTvMonthMoney'", TextView.class);
    target.mLlTotalHour = Utils.findRequiredViewAsType(source, R.id.ll_total_hour, "field 'mLlTotalHour'", LinearLayout.class);
    target.mTvTotalHour = Utils.findRequiredViewAsType(source, R.id.tv_total_hour, "field 'mTvTotalHour'", TextView.class);
    target.mLlMonthHour = Utils.findRequiredViewAsType(source, R.id.ll_month_hour, "field 'mLlMonthHour'", LinearLayout.class);
    target.mTvMonthHour = Utils.findRequiredViewAsType(source, R.id.tv_month_hour, "field 'mTvMonthHour'", TextView.class);
    // A view that is both a field and a click target is found once, then cast separately, so the
    // same instance is stored and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_my_employee, "field 'mRlMyEmployee' and method 'onClick'");
    target.mRlMyEmployee = Utils.castView(view, R.id.rl_my_employee, "field 'mRlMyEmployee'", RelativeLayout.class);
    rlMyEmployeeView = view;
    // The debouncing listener lets one click through, then ignores further clicks on any bound
    // view until the main thread runs its posted reset. This keeps a double tap from opening two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_skill_certification, "field 'mRlMySkillCertification' and method 'onClick'");
    target.mRlMySkillCertification = Utils.castView(view, R.id.rl_my_skill_certification, "field 'mRlMySkillCertification'", RelativeLayout.class);
    rlMySkillCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row has no field on the fragment; it is looked up only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.rl_my_authentication, "method 'onClick'");
    rlMyAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_help, "method 'onClick'");
    rlMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_setting, "method 'onClick'");
    rlMySettingView = view;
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
    MyFragment target = this.target;
    // A second call fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so those views can
    // be collected once the fragment's view is destroyed.
    target.mSwipeRefreshLayout = null;
    target.mIvHeadicon = null;
    target.mTvName = null;
    target.mTvManagerTag = null;
    target.mTvWorkchiefTag = null;
    target.mTvWorkerTag = null;
    target.mIvAuthStatus = null;
    target.mTvAuthStatus = null;
    target.mLlTask = null;
    target.mTvTaskNumber = null;
    target.mLlTotalMoney = null;
    target.mTvTotalMoney = null;
    target.mLlMonthMoney = null;
    target.mTvMonthMoney = null;
    target.mLlTotalHour = null;
    target.mTvTotalHour = null;
    target.mLlMonthHour = null;
    target.mTvMonthHour = null;
    target.mRlMyEmployee = null;
    target.mRlMySkillCertification = null;

    // Each listener holds the fragment through target, so the listeners are removed to keep the
    // views from keeping the fragment reachable.
    rlMyEmployeeView.setOnClickListener(null);
    rlMyEmployeeView = null;
    rlMySkillCertificationView.setOnClickListener(null);
    rlMySkillCertificationView = null;
    rlMyAuthenticationView.setOnClickListener(null);
    rlMyAuthenticationView = null;
    rlMyHelpView.setOnClickListener(null);
    rlMyHelpView = null;
    rlMySettingView.setOnClickListener(null);
    rlMySettingView = null;
  }
}
