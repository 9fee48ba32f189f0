/*
 * ButterKnife binding for AllEmployeeFragment: it stores the SmartRefreshLayout and the employee
 * RecyclerView found in the fragment's view, and unbind, allowed once, nulls them again.
 */
package com.landaren.fang.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;

public class AllEmployeeFragment_ViewBinding implements Unbinder {
  private AllEmployeeFragment target;

  @UiThread
  public AllEmployeeFragment_ViewBinding(AllEmployeeFragment target,
      View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has the wrong class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvAllEmployeeLists = Utils.findRequiredViewAsType(source, R.id.rcv_all_employee_lists, "field 'mRcvAllEmployeeLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEmployeeFragment target = this.target;
    // Guards against a repeated unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvAllEmployeeLists = null;
  }
}
