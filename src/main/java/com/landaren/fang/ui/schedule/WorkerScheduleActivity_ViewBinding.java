/*
 * Connects WorkerScheduleActivity's layout to its fields and its click handler. The constructor
 * looks up each required view by id under a root view and stores it on the activity. It routes
 * clicks on the two month arrows, the month label and the worker selector to the activity's
 * onClick. unbind reverses this once: it clears the fields and detaches the four listeners, and a
 * second call throws.
 */
package com.landaren.fang.ui.schedule;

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

public class WorkerScheduleActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; null afterwards marks the binding as released.
   */
  private WorkerScheduleActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivScheduleMonthUpView;

  private View ivScheduleMonthNextView;

  private View tvScheduleMonthView;

  private View rlTeamWorkerSelectView;

  @UiThread
  public WorkerScheduleActivity_ViewBinding(WorkerScheduleActivity target) {
    // Uses the window's decor view as the search root, so each id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerScheduleActivity_ViewBinding(final WorkerScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Clickable views are first found as a plain View, so the same reference can take the listener
    // and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_schedule_month_up, "field 'ivScheduleMonthUp' and method 'onClick'");
    target.ivScheduleMonthUp = Utils.castView(view, R.id.iv_schedule_month_up, "field 'ivScheduleMonthUp'", ImageView.class);
    ivScheduleMonthUpView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_schedule_month_next, "field 'ivScheduleMonthNext' and method 'onClick'");
    target.ivScheduleMonthNext = Utils.castView(view, R.id.iv_schedule_month_next, "field 'ivScheduleMonthNext'", ImageView.class);
    ivScheduleMonthNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schedule_month, "field 'tvScheduleMonth' and method 'onClick'");
    target.tvScheduleMonth = Utils.castView(view, R.id.tv_schedule_month, "field 'tvScheduleMonth'", TextView.class);
    tvScheduleMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvScheduleWork = Utils.findRequiredViewAsType(source, R.id.rv_schedule_work, "field 'rvScheduleWork'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_team_worker_select, "field 'rlTeamWorkerSelect' and method 'onClick'");
    target.rlTeamWorkerSelect = Utils.castView(view, R.id.rl_team_worker_select, "field 'rlTeamWorkerSelect'", RelativeLayout.class);
    rlTeamWorkerSelectView = view;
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
    WorkerScheduleActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.ivScheduleMonthUp = null;
    target.ivScheduleMonthNext = null;
    target.tvScheduleMonth = null;
    target.rvScheduleWork = null;
    target.llNullData = null;
    target.rlTeamWorkerSelect = null;

    // Detaching the listeners means the views no longer reach the activity through the listener
    // objects.
    ivScheduleMonthUpView.setOnClickListener(null);
    ivScheduleMonthUpView = null;
    ivScheduleMonthNextView.setOnClickListener(null);
    ivScheduleMonthNextView = null;
    tvScheduleMonthView.setOnClickListener(null);
    tvScheduleMonthView = null;
    rlTeamWorkerSelectView.setOnClickListener(null);
    rlTeamWorkerSelectView = null;
  }
}
