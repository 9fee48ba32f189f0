/*
 * Wires GuesterRepairMaintanceActivity to its layout: the two-argument constructor finds the top
 * bar, the description EditText and the picture RecyclerView under the source view and assigns
 * them to the activity's fields. It then routes clicks on the commit view to the activity's
 * onClick. unbind reverses all of this and may run only once, after which those fields are null.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterRepairMaintanceActivity_ViewBinding implements Unbinder {
  private GuesterRepairMaintanceActivity target;

  private View view7f0a048e;

  @UiThread
  public GuesterRepairMaintanceActivity_ViewBinding(GuesterRepairMaintanceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterRepairMaintanceActivity_ViewBinding(final GuesterRepairMaintanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mEtRepairMaintancDesc = Utils.findRequiredViewAsType(source, R.id.et_guester_repair_maintance_desc, "field 'mEtRepairMaintancDesc'", EditText.class);
    target.mRvRepairMaintancPics = Utils.findRequiredViewAsType(source, R.id.rv_repair_maintance_pics, "field 'mRvRepairMaintancPics'", RecyclerView.class);
    // The commit view is not stored on the activity, so it is kept in view7f0a048e only to detach
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_guester_repair_maintance_commit, "method 'onClick'");
    view7f0a048e = view;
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
    GuesterRepairMaintanceActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtRepairMaintancDesc = null;
    target.mRvRepairMaintancPics = null;

    // Detaching the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
  }
}
