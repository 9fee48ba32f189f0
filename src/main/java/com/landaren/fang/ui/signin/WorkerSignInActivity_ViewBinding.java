/*
 * ButterKnife binding for the sign-in activity. It sets the top bar and the three text labels, and
 * routes clicks on the location label and the sign-in row to the activity's onClick. It keeps the
 * clicked views so that unbind can clear every field and detach both listeners.
 */
package com.landaren.fang.ui.signin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class WorkerSignInActivity_ViewBinding implements Unbinder {
  private WorkerSignInActivity target;

  private View view2131362430;

  private View view2131363119;

  @UiThread
  public WorkerSignInActivity_ViewBinding(WorkerSignInActivity target) {
    // Binds against the window's decor view, so it needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerSignInActivity_ViewBinding(final WorkerSignInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has a different type, and the message names the
    // field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_worker_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_worker_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_worker_sign_address, "field 'tvSignAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_worker_location, "method 'onClick'");
    // Kept only so unbind can remove this listener.
    view2131363119 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_sign_in, "method 'onClick'");
    view2131362430 = view;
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
    WorkerSignInActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvSignTime = null;
    target.tvSignDate = null;
    target.tvSignAddress = null;

    // Detaches the listeners so the views no longer reference the activity.
    view2131363119.setOnClickListener(null);
    view2131363119 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
  }
}
