/*
 * Binds the classic-case screen's top bar, refresh layout and case list onto the activity's fields
 * and nulls them in unbind. There are no click bindings. The fields are valid only between
 * construction and the single allowed unbind.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterClassicCaseActivity_ViewBinding implements Unbinder {
  private GuesterClassicCaseActivity target;

  @UiThread
  public GuesterClassicCaseActivity_ViewBinding(GuesterClassicCaseActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterClassicCaseActivity_ViewBinding(GuesterClassicCaseActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvGuesterClassicCase = Utils.findRequiredViewAsType(source, R.id.rv_guester_classic_case, "field 'mRvGuesterClassicCase'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterClassicCaseActivity target = this.target;
    // A second unbind finds the target cleared and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRvGuesterClassicCase = null;
  }
}
