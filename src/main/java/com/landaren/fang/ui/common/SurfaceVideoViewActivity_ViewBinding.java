/*
 * Butter Knife binding that finds the JCameraView in the activity's view tree, assigns it to
 * mJCameraView, and clears it again on unbind.
 */
package com.landaren.fang.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.camera.JCameraView;

public class SurfaceVideoViewActivity_ViewBinding implements Unbinder {
  private SurfaceVideoViewActivity target;

  @UiThread
  public SurfaceVideoViewActivity_ViewBinding(SurfaceVideoViewActivity target) {
    // With no source given, the search covers the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurfaceVideoViewActivity_ViewBinding(SurfaceVideoViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'mJCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfaceVideoViewActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJCameraView = null;
  }
}
