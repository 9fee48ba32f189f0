/*
 * Butter Knife binding for SearchActivity. The constructor finds each bound view in source, stores
 * it in the activity's fields, and attaches DebouncingOnClickListeners that forward back, clear
 * and search taps to onClick. The three clicked views are also kept here so that unbind can remove
 * their listeners. unbind nulls the activity's bound fields and works only once; a second call
 * throws IllegalStateException.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a01b2;

  private View view7f0a0501;

  private View view7f0a01f6;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from the layout or the view has the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'mIvClearSearch' and method 'onClick'");
    target.mIvClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    view7f0a01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRcvSearchOrderLists = Utils.findRequiredViewAsType(source, R.id.rcv_serach_order_lists, "field 'mRcvSearchOrderLists'", RecyclerView.class);
    target.mLlNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'mLlNullData'", LinearLayout.class);
    // The back button is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of reaching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mEtSearch = null;
    target.mIvClearSearch = null;
    target.mTvSearch = null;
    target.mRcvSearchOrderLists = null;
    target.mLlNullData = null;

    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
  }
}
