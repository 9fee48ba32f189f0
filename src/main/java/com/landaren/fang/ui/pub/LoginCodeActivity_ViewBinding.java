/*
 * Binds the SMS-code screen's views and click handlers onto a LoginCodeActivity, then releases
 * them. The constructor looks up each required view by id under the source view (the window's
 * decor view by default) and stores three of them in the activity's fields. It sends taps on two
 * of them to the activity's onClick through a debouncing listener. unbind clears those fields and
 * listeners and may run only once.
 */
package com.landaren.fang.ui.pub;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.VerificationCodeView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  /**
   * Held so unbind can detach the click listener from the re-get view.
   */
  private View view7f0a04f5;

  /**
   * Held so unbind can detach the click listener from the return view.
   */
  private View view7f0a035f;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCodephone = Utils.findRequiredViewAsType(source, R.id.tv_codephone, "field 'tvCodephone'", TextView.class);
    // The description names both the field and the method so a missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.tv_reget, "field 'tvReget' and method 'onClick'");
    target.tvReget = Utils.castView(view, R.id.tv_reget, "field 'tvReget'", TextView.class);
    view7f0a04f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setvCode = Utils.findRequiredViewAsType(source, R.id.setv_code, "field 'setvCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    view7f0a035f = view;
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
    LoginCodeActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodephone = null;
    target.tvReget = null;
    target.setvCode = null;

    view7f0a04f5.setOnClickListener(null);
    view7f0a04f5 = null;
    view7f0a035f.setOnClickListener(null);
    view7f0a035f = null;
  }
}
