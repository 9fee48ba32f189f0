/*
 * Butter Knife binding for UnderConstructionFragment. The constructor finds the refresh layout,
 * the list and the empty-data layout by id in the inflated view and writes them into the
 * fragment's fields. unbind sets those fields back to null and releases the fragment.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;

public class UnderConstructionFragment_ViewBinding implements Unbinder {
  private UnderConstructionFragment target;

  @UiThread
  public UnderConstructionFragment_ViewBinding(UnderConstructionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, and the message
    // names the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvUnderConstructionLists = Utils.findRequiredViewAsType(source, R.id.rcv_underconstruction_lists, "field 'mRcvUnderConstructionLists'", RecyclerView.class);
    target.mLlNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'mLlNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderConstructionFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvUnderConstructionLists = null;
    target.mLlNullData = null;
  }
}
