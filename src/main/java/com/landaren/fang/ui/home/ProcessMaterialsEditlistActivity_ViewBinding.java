/*
 * Binds the activity's top bar and list fields to views found by id, and clears them on unbind.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class ProcessMaterialsEditlistActivity_ViewBinding implements Unbinder {
  private ProcessMaterialsEditlistActivity target;

  @UiThread
  public ProcessMaterialsEditlistActivity_ViewBinding(ProcessMaterialsEditlistActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which covers
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessMaterialsEditlistActivity_ViewBinding(ProcessMaterialsEditlistActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, naming the field.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mRcvProcessmaterialEditLists = Utils.findRequiredViewAsType(source, R.id.rcv_processmaterial_edit_lists, "field 'mRcvProcessmaterialEditLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessMaterialsEditlistActivity target = this.target;
    // Unbinding twice throws; clearing target first drops the binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mRcvProcessmaterialEditLists = null;
  }
}
