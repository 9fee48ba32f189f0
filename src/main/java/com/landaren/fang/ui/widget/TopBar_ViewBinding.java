/*
 * Fills each view field of a TopBar by finding the child with the matching id and type, and sets
 * those fields back to null on unbind. The one-argument constructor searches inside the TopBar
 * itself, which matches TopBar.initContentView calling ButterKnife.bind(this) after inflating its
 * layout. A binding is used once: unbind drops its target, and a second unbind throws.
 */
package com.landaren.fang.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class TopBar_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the check in unbind looks for.
   */
  private TopBar target;

  @UiThread
  public TopBar_ViewBinding(TopBar target) {
    this(target, target);
  }

  @UiThread
  public TopBar_ViewBinding(TopBar target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is missing from source or the view has another type, so the layout must contain all twelve
    // ids.
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_left, "field 'mLeftIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_top_bar_title, "field 'mTitleTv'", TextView.class);
    target.mIvTopBarShare = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_share, "field 'mIvTopBarShare'", ImageView.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_right, "field 'mRightIv'", ImageView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mRightBtn'", TextView.class);
    target.mWarn = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_warn, "field 'mWarn'", ImageView.class);
    // The divider field is a plain View, so it is fetched without a type check.
    target.mViewBarDivider = Utils.findRequiredView(source, R.id.view_bar_divider, "field 'mViewBarDivider'");
    target.mLlTopBarLocation = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_location, "field 'mLlTopBarLocation'", LinearLayout.class);
    target.mTvLocationSelect = Utils.findRequiredViewAsType(source, R.id.tv_location_select, "field 'mTvLocationSelect'", TextView.class);
    target.mTvGuesterService = Utils.findRequiredViewAsType(source, R.id.tv_guester_service, "field 'mTvGuesterService'", TextView.class);
    target.mIvGuesterService = Utils.findRequiredViewAsType(source, R.id.iv_guester_service, "field 'mIvGuesterService'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call fails at the check above.
    this.target = null;

    // After this the TopBar's view fields are null, so a setter called on it would throw
    // NullPointerException.
    target.rl_bar = null;
    target.mLeftIv = null;
    target.mTitleTv = null;
    target.mIvTopBarShare = null;
    target.mRightIv = null;
    target.mRightBtn = null;
    target.mWarn = null;
    target.mViewBarDivider = null;
    target.mLlTopBarLocation = null;
    target.mTvLocationSelect = null;
    target.mTvGuesterService = null;
    target.mIvGuesterService = null;
  }
}
