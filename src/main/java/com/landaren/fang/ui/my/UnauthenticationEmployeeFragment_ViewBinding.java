/*
 * Looks up the fragment's refresh layout and list by id inside the given root view, stores them in
 * the fragment's fields, and clears them in unbind. There is only the two-argument constructor, so
 * the caller must pass the inflated root view.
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

public class UnauthenticationEmployeeFragment_ViewBinding implements Unbinder {
  private UnauthenticationEmployeeFragment target;

  @UiThread
  public UnauthenticationEmployeeFragment_ViewBinding(UnauthenticationEmployeeFragment target,
      View source) {
    this.target = target;

    // Throws if the id is not under source or the view has another type; the quoted field name is
    // used in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvUnauthenticationEmployeeLists = Utils.findRequiredViewAsType(source, R.id.rcv_unauthentication_employee_lists, "field 'mRcvUnauthenticationEmployeeLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnauthenticationEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRcvUnauthenticationEmployeeLists = null;
  }
}
