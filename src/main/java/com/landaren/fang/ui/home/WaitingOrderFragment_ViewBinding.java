/*
 * Binds WaitingOrderFragment's three view fields to views looked up by id in the given root, and
 * sets them back to null in unbind.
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

public class WaitingOrderFragment_ViewBinding implements Unbinder {
  private WaitingOrderFragment target;

  @UiThread
  public WaitingOrderFragment_ViewBinding(WaitingOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvWaitingOrderLists = Utils.findRequiredViewAsType(source, R.id.rcv_waiting_order_lists, "field 'mRcvWaitingOrderLists'", RecyclerView.class);
    target.mLlNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'mLlNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingOrderFragment target = this.target;
    // Unbinding works only once. target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later must not touch them.
    target.mSwipeRefreshLayout = null;
    target.mRcvWaitingOrderLists = null;
    target.mLlNullData = null;
  }
}
