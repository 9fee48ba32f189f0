/*
 * ButterKnife binding for AdditionalFragment: the constructor looks up the title and subtitle
 * RecyclerViews inside the given view and stores them on the fragment. unbind clears both fields
 * and works only once.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class AdditionalFragment_ViewBinding implements Unbinder {
  private AdditionalFragment target;

  @UiThread
  public AdditionalFragment_ViewBinding(AdditionalFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so the layout must contain
    // both lists.
    target.mRcvAdditionalTitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_additional_title_lists, "field 'mRcvAdditionalTitleLists'", RecyclerView.class);
    target.mRcvAdditionalSubtitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_additional_subtitle_lists, "field 'mRcvAdditionalSubtitleLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvAdditionalTitleLists = null;
    target.mRcvAdditionalSubtitleLists = null;
  }
}
