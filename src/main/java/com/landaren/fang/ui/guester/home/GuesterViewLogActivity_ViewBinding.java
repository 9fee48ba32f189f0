/*
 * Binds GuesterViewLogActivity's annotated fields to views found under a source view, and attaches
 * debounced click listeners that forward to the activity's onClick. The project number view is
 * both a field and a click target. The maintain-plan view is only a click target, so it is held in
 * a private field solely to detach its listener later. unbind clears every bound field and both
 * listeners, and may run only once.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.ImageView;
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

public class GuesterViewLogActivity_ViewBinding implements Unbinder {
  private GuesterViewLogActivity target;

  private View view7f0a046c;

  private View view7f0a0486;

  @UiThread
  public GuesterViewLogActivity_ViewBinding(GuesterViewLogActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterViewLogActivity_ViewBinding(final GuesterViewLogActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvViewLog = Utils.findRequiredViewAsType(source, R.id.rv_view_log, "field 'mRvViewLog'", RecyclerView.class);
    // The view is found once and then cast, because the same view serves both the field and the
    // click binding; a view of the wrong type fails at castView.
    view = Utils.findRequiredView(source, R.id.tv_guester_log_project_id, "field 'mTvProjectId' and method 'onClick'");
    target.mTvProjectId = Utils.castView(view, R.id.tv_guester_log_project_id, "field 'mTvProjectId'", TextView.class);
    view7f0a046c = view;
    // The debouncing listener ignores a click that follows an accepted one before the main thread
    // has moved on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvViewLogDesc = Utils.findRequiredViewAsType(source, R.id.iv_view_log_desc, "field 'mIvViewLogDesc'", ImageView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_guester_log_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvOperaDate = Utils.findRequiredViewAsType(source, R.id.tv_guester_log_opera_date, "field 'mTvOperaDate'", TextView.class);
    target.mTvBuildDate = Utils.findRequiredViewAsType(source, R.id.tv_guester_log_build_date, "field 'mTvBuildDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guester_order_log_view_maintain_plan, "method 'onClick'");
    view7f0a0486 = view;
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
    GuesterViewLogActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRvViewLog = null;
    target.mTvProjectId = null;
    target.mIvViewLogDesc = null;
    target.mTvProjectName = null;
    target.mTvOperaDate = null;
    target.mTvBuildDate = null;

    // Clearing the listeners stops both views from referencing the activity after unbind.
    view7f0a046c.setOnClickListener(null);
    view7f0a046c = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
  }
}
