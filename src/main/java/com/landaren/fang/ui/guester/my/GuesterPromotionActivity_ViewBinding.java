/*
 * Looks up the promotion screen's top bar, sliding tab strip and view pager in a view tree and
 * stores them in the activity's fields, then sets those fields back to null on unbind. The
 * one-argument constructor searches the window's decor view, so it can only find the views after
 * the activity's content view has been set.
 */
package com.landaren.fang.ui.guester.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterPromotionActivity_ViewBinding implements Unbinder {
  private GuesterPromotionActivity target;

  @UiThread
  public GuesterPromotionActivity_ViewBinding(GuesterPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterPromotionActivity_ViewBinding(GuesterPromotionActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mStlTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_guester_promotion, "field 'mStlTabLayout'", SlidingTabLayout.class);
    target.mVpPromotion = Utils.findRequiredViewAsType(source, R.id.vp_guester_promotion, "field 'mVpPromotion'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterPromotionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStlTabLayout = null;
    target.mVpPromotion = null;
  }
}
