/*
 * Connects the discount screen's top bar, input field and price views to the activity's fields,
 * and sends taps on the commit button to the activity's onClick. Each lookup is required and
 * throws if its id is missing from the root. unbind clears every field and detaches the listener,
 * and it can run only once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class DisCountActivity_ViewBinding implements Unbinder {
  private DisCountActivity target;

  /**
   * Held only so that unbind can detach the commit button's listener.
   */
  private View view7f0a0427;

  @UiThread
  public DisCountActivity_ViewBinding(DisCountActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisCountActivity_ViewBinding(final DisCountActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mEtDisount = Utils.findRequiredViewAsType(source, R.id.et_disount, "field 'mEtDisount'", EditText.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_price, "field 'mTvDealPrice'", TextView.class);
    // The commit button is both a field and a click target, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_commit_discount, "field 'mTvCommitDiscount' and method 'onClick'");
    target.mTvCommitDiscount = Utils.castView(view, R.id.tv_commit_discount, "field 'mTvCommitDiscount'", TextView.class);
    view7f0a0427 = view;
    // The debouncing listener filters rapid repeat taps, which keeps one quick double tap from
    // submitting twice.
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
    DisCountActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtDisount = null;
    target.mTvOriginPrice = null;
    target.mTvDiscountPrice = null;
    target.mTvDealPrice = null;
    target.mTvCommitDiscount = null;

    // Detaching the listener releases the view's reference to the activity.
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
  }
}
