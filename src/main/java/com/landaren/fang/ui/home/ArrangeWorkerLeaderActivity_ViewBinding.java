/*
 * Connects the arrange-worker-leader screen's views to fields of the activity and sends taps on
 * the area row and the search button to the activity's onClick. The constructor runs after the
 * content view exists, because each lookup searches the given root and a required lookup throws
 * when its id is absent. unbind undoes this work: it clears the activity's fields and detaches
 * both listeners, and it can run only once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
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

public class ArrangeWorkerLeaderActivity_ViewBinding implements Unbinder {
  private ArrangeWorkerLeaderActivity target;

  /**
   * Held only so that unbind can detach the area row's click listener.
   */
  private View view7f0a034a;

  private View view7f0a0503;

  @UiThread
  public ArrangeWorkerLeaderActivity_ViewBinding(ArrangeWorkerLeaderActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeWorkerLeaderActivity_ViewBinding(final ArrangeWorkerLeaderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    // The area row is both a field and a click target, so the raw view is fetched once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_leader_area, "field 'mRlLeaderArea' and method 'onClick'");
    target.mRlLeaderArea = Utils.castView(view, R.id.rl_leader_area, "field 'mRlLeaderArea'", RelativeLayout.class);
    view7f0a034a = view;
    // The debouncing listener filters rapid repeat taps before it forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeaderArea = Utils.findRequiredViewAsType(source, R.id.tv_leader_area, "field 'mTvLeaderArea'", TextView.class);
    target.mEtLeaderName = Utils.findRequiredViewAsType(source, R.id.et_leader_name, "field 'mEtLeaderName'", EditText.class);
    target.mRcvWorkleaderLists = Utils.findRequiredViewAsType(source, R.id.rcv_workleader_lists, "field 'mRcvWorkleaderLists'", RecyclerView.class);
    // The search button has a handler but no field, so it is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.tv_search_leader, "method 'onClick'");
    view7f0a0503 = view;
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
    ArrangeWorkerLeaderActivity target = this.target;
    // A second unbind call throws here and does not touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRlLeaderArea = null;
    target.mTvLeaderArea = null;
    target.mEtLeaderName = null;
    target.mRcvWorkleaderLists = null;

    // Detaching the listeners stops these views from holding a reference to the activity through
    // the click lambdas.
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
  }
}
