/*
 * Binds the fragment's refresh layout, RecyclerView and empty-data layout from a given view tree,
 * and sets them back to null on unbind. There is no decor-view constructor here, so the caller
 * must pass the fragment's inflated root view. A missing or wrongly typed view makes the required
 * lookup throw.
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

public class GuesterPromotionFragment_ViewBinding implements Unbinder {
  private GuesterPromotionFragment target;

  @UiThread
  public GuesterPromotionFragment_ViewBinding(GuesterPromotionFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_guester_promotion, "field 'mRvPromotion'", RecyclerView.class);
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesterPromotionFragment target = this.target;
    // Unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvPromotion = null;
    target.llNullData = null;
  }
}
