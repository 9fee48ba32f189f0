/*
 * Binds the reject-order screen's views to RejectOrderActivity fields and sends taps on the submit
 * text view to the activity's onClick through a debouncing listener. The constructor looks up each
 * required view under the source view and fails if one is missing or has the wrong type. unbind
 * clears those fields and the listener, and can run only once per binding.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class RejectOrderActivity_ViewBinding implements Unbinder {
  private RejectOrderActivity target;

  /**
   * Keeps the submit view so that unbind can detach its click listener after the activity's field
   * has been cleared.
   */
  private View view7f0a0511;

  @UiThread
  public RejectOrderActivity_ViewBinding(RejectOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectOrderActivity_ViewBinding(final RejectOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mEtRejectContent = Utils.findRequiredViewAsType(source, R.id.et_reject_content, "field 'mEtRejectContent'", EditText.class);
    // The view is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_submmit_reject, "field 'mTvSubmmitReject' and method 'onClick'");
    target.mTvSubmmitReject = Utils.castView(view, R.id.tv_submmit_reject, "field 'mTvSubmmitReject'", TextView.class);
    view7f0a0511 = view;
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
    RejectOrderActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtRejectContent = null;
    target.mTvSubmmitReject = null;

    view7f0a0511.setOnClickListener(null);
    view7f0a0511 = null;
  }
}
