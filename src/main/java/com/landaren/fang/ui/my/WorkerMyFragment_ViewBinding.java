/*
 * Connects the inflated layout to the fragment: the constructor finds each view by id, casts it
 * and writes it into the fragment's fields, then attaches click listeners that all forward to the
 * fragment's onClick. It keeps its own reference to every clickable view so that unbind can later
 * detach those listeners and clear the fragment's fields, after which the binding cannot be used
 * again.
 */
package com.landaren.fang.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;

/**
 * One instance binds exactly one fragment to one view tree; unbind must be called once, when that
 * view tree is discarded.
 */
public class WorkerMyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is also how a second unbind call is detected.
   */
  private WorkerMyFragment target;

  /**
   * Held here, not only on the fragment, because some clickable rows have no fragment field yet
   * still need their listener removed in unbind.
   */
  private View rlMyEmployeeView;

  private View rlMySkillCertificationView;

  private View rlMyScheduleView;

  private View rlMyAuthenticationView;

  private View rlMyHelpView;

  private View rlMySettingView;

  private View tvIdentityChangeView;

  private View rlMyProjectView;

  /**
   * Must run on the UI thread once the layout is inflated; a missing id or a view of the wrong
   * type throws at once, so a layout change breaks binding here rather than later in use.
   */
  @UiThread
  public WorkerMyFragment_ViewBinding(final WorkerMyFragment target, View source) {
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
    // These three rows are both fields and click targets, so the view is found once, cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_my_employee, "field 'mRlMyEmployee' and method 'onClick'");
    target.mRlMyEmployee = Utils.castView(view, R.id.rl_my_employee, "field 'mRlMyEmployee'", RelativeLayout.class);
    rlMyEmployeeView = view;
    // The debouncing listener drops a tap that follows another almost immediately, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_skill_certification, "field 'mRlMySkillCertification' and method 'onClick'");
    target.mRlMySkillCertification = Utils.castView(view, R.id.rl_my_skill_certification, "field 'mRlMySkillCertification'", RelativeLayout.class);
    rlMySkillCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_schedule, "field 'mRlMySchedule' and method 'onClick'");
    target.mRlMySchedule = Utils.castView(view, R.id.rl_my_schedule, "field 'mRlMySchedule'", RelativeLayout.class);
    rlMyScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows from here on only receive clicks; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_my_authentication, "method 'onClick'");
    rlMyAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_help, "method 'onClick'");
    rlMyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_setting, "method 'onClick'");
    rlMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity_change, "method 'onClick'");
    tvIdentityChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_project, "method 'onClick'");
    rlMyProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkerMyFragment target = this.target;
    // A second call fails here instead of dereferencing the already cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the check above.
    this.target = null;

    // Nulling the fragment's fields stops it keeping the discarded views alive, and any later use
    // of them fails fast.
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
    target.mRlMySchedule = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so the views no
    // longer reference it.
    rlMyEmployeeView.setOnClickListener(null);
    rlMyEmployeeView = null;
    rlMySkillCertificationView.setOnClickListener(null);
    rlMySkillCertificationView = null;
    rlMyScheduleView.setOnClickListener(null);
    rlMyScheduleView = null;
    rlMyAuthenticationView.setOnClickListener(null);
    rlMyAuthenticationView = null;
    rlMyHelpView.setOnClickListener(null);
    rlMyHelpView = null;
    rlMySettingView.setOnClickListener(null);
    rlMySettingView = null;
    tvIdentityChangeView.setOnClickListener(null);
    tvIdentityChangeView = null;
    rlMyProjectView.setOnClickListener(null);
    rlMyProjectView = null;
  }
}
