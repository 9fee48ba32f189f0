/*
 * Finds AlreadyOrderFragment's three bound views by id in the inflated layout and nulls them again
 * on unbind.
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

public class AlreadyOrderFragment_ViewBinding implements Unbinder {
  private AlreadyOrderFragment target;

  @UiThread
  public AlreadyOrderFragment_ViewBinding(AlreadyOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or is of another type, and
    // its message names the quoted field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvAlreadyOrderLists = Utils.findRequiredViewAsType(source, R.id.rcv_already_order_lists, "field 'mRcvAlreadyOrderLists'", RecyclerView.class);
    target.mLlNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'mLlNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyOrderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbind can only succeed once.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvAlreadyOrderLists = null;
    target.mLlNullData = null;
  }
}
