/*
 * Butter Knife binding for SplashActivity. Construction looks up the sp_jump_btn view under a
 * source view and stores it in the activity's mBtnJump. unbind clears that field and drops the
 * held activity.
 */
package com.landaren.fang.ui.pub;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source given, the window's decor view is searched, which covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception when the view is missing or is not a TextView.
    target.mBtnJump = Utils.findRequiredViewAsType(source, R.id.sp_jump_btn, "field 'mBtnJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnJump = null;
  }
}
