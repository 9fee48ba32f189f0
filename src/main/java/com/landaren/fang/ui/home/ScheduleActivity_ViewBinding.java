/*
 * Binds the schedule screen's top bar, refresh layout, two date text views and two RecyclerViews
 * to the matching ScheduleActivity fields. The constructor looks up each view by id under the
 * source view and fails if one is missing or has an unexpected type. unbind nulls the same six
 * fields and can run only once, after which the binding no longer holds the activity.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // The decor view is searched, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name in the description, so a missing or mistyped view reports
    // which field could not be bound.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mTvScheduleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_start_time, "field 'mTvScheduleStartTime'", TextView.class);
    target.mTvScheduleFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_finish_time, "field 'mTvScheduleFinishTime'", TextView.class);
    target.mRcvScheduleDataLists = Utils.findRequiredViewAsType(source, R.id.rcv_schedule_data_lists, "field 'mRcvScheduleDataLists'", RecyclerView.class);
    target.mRcvScheduleWorkerLists = Utils.findRequiredViewAsType(source, R.id.rcv_schedule_worker_lists, "field 'mRcvScheduleWorkerLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; none of these views has a listener attached by this binding.
    target.mTopbar = null;
    target.mSwipeRefreshLayout = null;
    target.mTvScheduleStartTime = null;
    target.mTvScheduleFinishTime = null;
    target.mRcvScheduleDataLists = null;
    target.mRcvScheduleWorkerLists = null;
  }
}
