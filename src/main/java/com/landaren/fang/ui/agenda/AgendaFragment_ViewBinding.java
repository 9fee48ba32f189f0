/*
 * ButterKnife binding that looks up the fragment's five annotated views in the inflated layout,
 * assigns them to its fields, and clears those fields again on unbind.
 */
package com.landaren.fang.ui.agenda;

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

public class AgendaFragment_ViewBinding implements Unbinder {
  private AgendaFragment target;

  @UiThread
  public AgendaFragment_ViewBinding(AgendaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvStatusList = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'rvStatusList'", RecyclerView.class);
    target.rvAgendaList = Utils.findRequiredViewAsType(source, R.id.rv_agenda_list, "field 'rvAgendaList'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the destroyed layout.
    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.rvStatusList = null;
    target.rvAgendaList = null;
    target.llNullData = null;
  }
}
