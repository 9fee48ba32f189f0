/*
 * ButterKnife binding that looks up the four views in GuesterMessageCenterActivity's layout,
 * stores them in the activity's fields, and clears them again on unbind. The one-argument
 * constructor searches from the window's decor view. findRequiredViewAsType fails when an id is
 * missing or the view has another type, and its message names the field.
 */
package com.landaren.fang.ui.guester.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterMessageCenterActivity_ViewBinding implements Unbinder {
  private GuesterMessageCenterActivity target;

  @UiThread
  public GuesterMessageCenterActivity_ViewBinding(GuesterMessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterMessageCenterActivity_ViewBinding(GuesterMessageCenterActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_guester_message_list, "field 'mRvMessageList'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterMessageCenterActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the old views after unbinding.
    target.mTopbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRvMessageList = null;
    target.llNullData = null;
  }
}
