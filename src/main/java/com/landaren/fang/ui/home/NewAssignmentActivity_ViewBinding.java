/*
 * Connects NewAssignmentActivity's annotated fields and click handler to its layout views. The
 * constructor finds each view under the given root, stores it in the activity's fields, and
 * attaches debouncing click listeners that forward to onClick. unbind reverses this by clearing
 * fields and listeners, and it may run only once per binding.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class NewAssignmentActivity_ViewBinding implements Unbinder {
  private NewAssignmentActivity target;

  /**
   * Kept so unbind can detach its listener. The view stored here by the constructor is the area
   * row, which has no field on the activity.
   */
  private View view2131362617;

  private View view2131363052;

  @UiThread
  public NewAssignmentActivity_ViewBinding(NewAssignmentActivity target) {
    // The window's decor view is the root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAssignmentActivity_ViewBinding(final NewAssignmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // show up at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mTvAssignmentArea = Utils.findRequiredViewAsType(source, R.id.tv_assignment_area, "field 'mTvAssignmentArea'", TextView.class);
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.mEtOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'mEtOwnerName'", EditText.class);
    target.mEtAssignmentPhone = Utils.findRequiredViewAsType(source, R.id.et_assignment_phone, "field 'mEtAssignmentPhone'", EditText.class);
    target.mCbSelf = Utils.findRequiredViewAsType(source, R.id.cb_self, "field 'mCbSelf'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_assignment, "field 'mTvPublishAssignment' and method 'onClick'");
    target.mTvPublishAssignment = Utils.castView(view, R.id.tv_publish_assignment, "field 'mTvPublishAssignment'", TextView.class);
    view2131363052 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, which limits double taps on publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assignment_area, "method 'onClick'");
    view2131362617 = view;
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
    NewAssignmentActivity target = this.target;
    // A second call throws here instead of failing on the already-cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvAssignmentArea = null;
    target.mEtDetailAddress = null;
    target.mEtOwnerName = null;
    target.mEtAssignmentPhone = null;
    target.mCbSelf = null;
    target.mTvPublishAssignment = null;

    view2131363052.setOnClickListener(null);
    view2131363052 = null;
    view2131362617.setOnClickListener(null);
    view2131362617 = null;
  }
}
