/*
 * Binds the activity's top bar, tab strip and pager. The one-argument constructor searches the
 * window's decor view. Each lookup finds a view by id, checks that it exists and casts it to the
 * field's type. unbind nulls those fields and the stored target.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class MaintenancePlanActivity_ViewBinding implements Unbinder {
  private MaintenancePlanActivity target;

  @UiThread
  public MaintenancePlanActivity_ViewBinding(MaintenancePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenancePlanActivity_ViewBinding(MaintenancePlanActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mStlMaintenanceplanTitle = Utils.findRequiredViewAsType(source, R.id.stl_maintenanceplan_title, "field 'mStlMaintenanceplanTitle'", SlidingTabLayout.class);
    target.mVpMaintenanceplan = Utils.findRequiredViewAsType(source, R.id.vp_maintenanceplan, "field 'mVpMaintenanceplan'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenancePlanActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mStlMaintenanceplanTitle = null;
    target.mVpMaintenanceplan = null;
  }
}
