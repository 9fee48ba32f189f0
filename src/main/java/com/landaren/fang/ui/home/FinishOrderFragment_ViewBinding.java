/*
 * ButterKnife binding that looks up the list, the refresh layout and the empty-data view in the
 * inflated layout, and assigns them to the fragment's fields. findRequiredViewAsType throws if an
 * id is missing or the view has a different type. unbind nulls the same fields.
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

public class FinishOrderFragment_ViewBinding implements Unbinder {
  private FinishOrderFragment target;

  @UiThread
  public FinishOrderFragment_ViewBinding(FinishOrderFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvFinishOrderLists = Utils.findRequiredViewAsType(source, R.id.rcv_finish_order_lists, "field 'mRcvFinishOrderLists'", RecyclerView.class);
    target.mLlNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'mLlNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishOrderFragment target = this.target;
    // unbind works only once. target is nulled right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the destroyed layout.
    target.mSwipeRefreshLayout = null;
    target.mRcvFinishOrderLists = null;
    target.mLlNullData = null;
  }
}
