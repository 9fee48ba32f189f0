/*
 * ButterKnife binding for ProcessMaterialsSummaryActivity. The constructor looks up each @BindView
 * id under a root view and writes the typed view into the matching activity field. unbind sets
 * those fields back to null. Between the two calls the binding keeps a reference to the activity,
 * and that reference also records whether it is still bound.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.MultiFileImageView;
import com.landaren.fang.ui.widget.TopBar;

public class ProcessMaterialsSummaryActivity_ViewBinding implements Unbinder {
  private ProcessMaterialsSummaryActivity target;

  @UiThread
  public ProcessMaterialsSummaryActivity_ViewBinding(ProcessMaterialsSummaryActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessMaterialsSummaryActivity_ViewBinding(ProcessMaterialsSummaryActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the hierarchy or the view is not of the requested class. The
    // field description string goes into that error message.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mRcvSummaryLists = Utils.findRequiredViewAsType(source, R.id.rcv_summary_lists, "field 'mRcvSummaryLists'", RecyclerView.class);
    target.mTvSummaryContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_content, "field 'mTvSummaryContent'", TextView.class);
    target.mFivSummaryImgs = Utils.findRequiredViewAsType(source, R.id.mfiv_summary_imgs, "field 'mFivSummaryImgs'", MultiFileImageView.class);
    target.mLlBottomSummary = Utils.findRequiredViewAsType(source, R.id.ll_bottom_summary, "field 'mLlBottomSummary'", LinearLayout.class);
    target.mTvSummaryMoney = Utils.findRequiredViewAsType(source, R.id.tv_summary_money, "field 'mTvSummaryMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessMaterialsSummaryActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mTvItemName = null;
    target.mRcvSummaryLists = null;
    target.mTvSummaryContent = null;
    target.mFivSummaryImgs = null;
    target.mLlBottomSummary = null;
    target.mTvSummaryMoney = null;
  }
}
