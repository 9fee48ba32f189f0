/*
 * Binds MainActivity's views to its fields and wires one click handler, then undoes both in
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks each id up under the given root and fails when a required view is missing or
 * has the wrong type. The appointment layout is kept in a field so unbind can detach its listener.
 * unbind clears the target's view fields and that listener, and a second call throws.
 */
package com.landaren.fang.ui.pub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.NoScrollViewPager;
import com.landaren.fang.ui.widget.TopBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the same view assigned to mLlGuesterAppointment, kept only so unbind can remove its
   * click listener.
   */
  private View view7f0a0244;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mNvpFragment = Utils.findRequiredViewAsType(source, R.id.nvp_fragment, "field 'mNvpFragment'", NoScrollViewPager.class);
    target.mCtlNavigation = Utils.findRequiredViewAsType(source, R.id.ctl_navigation, "field 'mCtlNavigation'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_guester_appointment, "field 'mLlGuesterAppointment' and method 'onClick'");
    target.mLlGuesterAppointment = Utils.castView(view, R.id.ll_guester_appointment, "field 'mLlGuesterAppointment'", LinearLayout.class);
    view7f0a0244 = view;
    // Forwards taps to MainActivity.onClick; the debouncing base class ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvGuesterAppointment = Utils.findRequiredViewAsType(source, R.id.iv_guester_appointment, "field 'mIvGuesterAppointment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching fields that are
    // already cleared.
    this.target = null;

    target.mTopBar = null;
    target.mNvpFragment = null;
    target.mCtlNavigation = null;
    target.mLlGuesterAppointment = null;
    target.mIvGuesterAppointment = null;

    view7f0a0244.setOnClickListener(null);
    view7f0a0244 = null;
  }
}
