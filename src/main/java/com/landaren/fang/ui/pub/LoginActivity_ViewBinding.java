/*
 * Connects LoginActivity's five view fields to views found under a root view, and sends clicks on
 * the clear icon, the get-code button and the agreement box to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching the three
 * listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.landaren.fang.ui.pub;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivClearView;

  private View tvGetcodeView;

  private View cbAgreeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail when the id is missing or has the wrong type, so every bound
    // id must exist in activity_pub_login_sms.
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    // The view is kept in its own field so unbind can detach the listener after the activity field
    // has been nulled.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap cannot start the code screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.tv_registration_agreement, "field 'tvRegistrationAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree' and method 'onClick'");
    target.mCbAgree = Utils.castView(view, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    cbAgreeView = view;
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
    // The target is read and cleared before any other work, so a repeated unbind is caught by the
    // null check.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginPhone = null;
    target.mIvClear = null;
    target.tvGetcode = null;
    target.tvRegistrationAgreement = null;
    target.mCbAgree = null;

    // Detaching the listeners stops the views from keeping the finished activity reachable through
    // target.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;
  }
}
