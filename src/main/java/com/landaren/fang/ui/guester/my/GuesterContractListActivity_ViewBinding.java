/*
 * ButterKnife binding that looks up the four views in GuesterContractListActivity's layout, stores
 * them in the activity's fields, and clears them again on unbind. The one-argument constructor
 * searches from the window's decor view. findRequiredViewAsType fails when an id is missing or the
 * view has another type, and its message names the field.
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

public class GuesterContractListActivity_ViewBinding implements Unbinder {
  private GuesterContractListActivity target;

  @UiThread
  public GuesterContractListActivity_ViewBinding(GuesterContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterContractListActivity_ViewBinding(GuesterContractListActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvContractList = Utils.findRequiredViewAsType(source, R.id.rv_guester_contract_list, "field 'rvContractList'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterContractListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the old views after unbinding.
    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.rvContractList = null;
    target.llNullData = null;
  }
}
