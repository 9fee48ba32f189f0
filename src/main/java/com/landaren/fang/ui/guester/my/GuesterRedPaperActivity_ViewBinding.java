/*
 * Finds the coupon screen's top bar, refresh layout, RecyclerView and empty-data layout in a view
 * tree, stores them in the activity's fields, and sets them back to null on unbind. Each lookup
 * goes by id and expected type, so renaming an id or changing a view's class in the layout makes
 * binding throw when the screen opens.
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

public class GuesterRedPaperActivity_ViewBinding implements Unbinder {
  private GuesterRedPaperActivity target;

  @UiThread
  public GuesterRedPaperActivity_ViewBinding(GuesterRedPaperActivity target) {
    // The decor view holds the content view, so this constructor only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterRedPaperActivity_ViewBinding(GuesterRedPaperActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvRedPapers = Utils.findRequiredViewAsType(source, R.id.rv_red_papers, "field 'rvRedPapers'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterRedPaperActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwipeRefreshLayout = null;
    target.rvRedPapers = null;
    target.llNullData = null;
  }
}
