package com.landaren.fang.ui.guester.change;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;

/**
 * Butter Knife binding that attaches debounced click listeners for the confirm and cancel views,
 * both routed to the activity's onClick. Each view is kept in a field so unbind can detach its
 * listener later.
 */
public class ProjectChangeGuesterActivity_ViewBinding implements Unbinder {
  private ProjectChangeGuesterActivity target;

  private View view7f0a04e3;

  private View view7f0a04e4;

  @UiThread
  public ProjectChangeGuesterActivity_ViewBinding(ProjectChangeGuesterActivity target) {
    // With no source given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChangeGuesterActivity_ViewBinding(final ProjectChangeGuesterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and names the onClick method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_project_change_guester, "method 'onClick'");
    view7f0a04e3 = view;
    // DebouncingOnClickListener ignores a click arriving before the previous one has been handled,
    // so a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_change_guester_cancel, "method 'onClick'");
    view7f0a04e4 = view;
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it.
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
    view7f0a04e4.setOnClickListener(null);
    view7f0a04e4 = null;
  }
}
