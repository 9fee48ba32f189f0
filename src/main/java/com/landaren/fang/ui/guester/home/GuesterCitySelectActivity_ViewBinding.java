/*
 * Looks up the city-select screen's top bar, refresh layout and both city RecyclerViews and
 * assigns them to the activity's fields. unbind nulls them again. This binding attaches no click
 * listeners. The fields are usable only between construction and unbind, and unbind may run once.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterCitySelectActivity_ViewBinding implements Unbinder {
  private GuesterCitySelectActivity target;

  @UiThread
  public GuesterCitySelectActivity_ViewBinding(GuesterCitySelectActivity target) {
    // The decor view is the search root, so the layout must be inflated before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterCitySelectActivity_ViewBinding(GuesterCitySelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvAlreadyLocation = Utils.findRequiredViewAsType(source, R.id.rv_city_select_already_location, "field 'mRvAlreadyLocation'", RecyclerView.class);
    target.mRvStayLocation = Utils.findRequiredViewAsType(source, R.id.rv_city_select_stay_location, "field 'mRvStayLocation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterCitySelectActivity target = this.target;
    // A repeat unbind sees the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRvAlreadyLocation = null;
    target.mRvStayLocation = null;
  }
}
