/*
 * Binds the activity's top bar, tab strip and view pager fields to views by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root.
 */
package com.landaren.fang.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class EmployeeManageActivity_ViewBinding implements Unbinder {
  private EmployeeManageActivity target;

  @UiThread
  public EmployeeManageActivity_ViewBinding(EmployeeManageActivity target) {
    // Searching the decor view finds views anywhere in the window, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeManageActivity_ViewBinding(EmployeeManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so a layout that lacks one of these views fails here.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mStlManageTitle = Utils.findRequiredViewAsType(source, R.id.stl_manage_title, "field 'mStlManageTitle'", SlidingTabLayout.class);
    target.mVpEmployeeManage = Utils.findRequiredViewAsType(source, R.id.vp_employee_manage, "field 'mVpEmployeeManage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeManageActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mStlManageTitle = null;
    target.mVpEmployeeManage = null;
  }
}
