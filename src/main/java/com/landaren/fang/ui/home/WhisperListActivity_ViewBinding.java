/*
 * Looks up the activity's top bar, refresh layout and recycler view by id and stores them in its
 * fields; unbind clears those fields again.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class WhisperListActivity_ViewBinding implements Unbinder {
  private WhisperListActivity target;

  @UiThread
  public WhisperListActivity_ViewBinding(WhisperListActivity target) {
    // With no explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhisperListActivity_ViewBinding(WhisperListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and its message names the field.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvWhisperLists = Utils.findRequiredViewAsType(source, R.id.rcv_whisper_lists, "field 'mRcvWhisperLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhisperListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.mTopbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRcvWhisperLists = null;
  }
}
