/*
 * Binds the fragment's two RecyclerView fields to views in its inflated layout and clears them
 * again on unbind. The constructor fails through findRequiredViewAsType if either id is missing or
 * has another type. unbind may run only once, because a second call finds no target and throws
 * IllegalStateException.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;

public class ProcessMaterialsFragment_ViewBinding implements Unbinder {
  private ProcessMaterialsFragment target;

  @UiThread
  public ProcessMaterialsFragment_ViewBinding(ProcessMaterialsFragment target, View source) {
    this.target = target;

    target.mRcvMaterialsTitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_materials_title_lists, "field 'mRcvMaterialsTitleLists'", RecyclerView.class);
    target.mRcvMaterialsSubtitleLists = Utils.findRequiredViewAsType(source, R.id.rcv_materials_subtitle_lists, "field 'mRcvMaterialsSubtitleLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessMaterialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above instead of
    // touching the fragment again.
    this.target = null;

    target.mRcvMaterialsTitleLists = null;
    target.mRcvMaterialsSubtitleLists = null;
  }
}
