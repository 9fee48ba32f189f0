/*
 * Binds the IM home activity's three required views by id into its fields: the top bar, tab strip
 * and pager. No click listeners are attached. unbind nulls the three fields and throws if called a
 * second time.
 */
package com.landaren.fang.ui.guester.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterImHomeActivity_ViewBinding implements Unbinder {
  private GuesterImHomeActivity target;

  @UiThread
  public GuesterImHomeActivity_ViewBinding(GuesterImHomeActivity target) {
    // Lookups search the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterImHomeActivity_ViewBinding(GuesterImHomeActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mStlHomeTitle = Utils.findRequiredViewAsType(source, R.id.stl_home_title, "field 'mStlHomeTitle'", SlidingTabLayout.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterImHomeActivity target = this.target;
    // target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStlHomeTitle = null;
    target.mVpHome = null;
  }
}
