/*
 * Binds the activity's top bar, content field and confirm button to views found by id, and sends
 * button clicks to the activity's onClick through a debouncing listener. unbind clears all of this
 * again. The required lookups throw when an id is missing, so binding must follow setting the
 * layout, and unbind may run only once.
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

public class ProjectCallbackActivity_ViewBinding implements Unbinder {
  private ProjectCallbackActivity target;

  private View tvEnsureProjectCallbackView;

  @UiThread
  public ProjectCallbackActivity_ViewBinding(ProjectCallbackActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCallbackActivity_ViewBinding(final ProjectCallbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mEtProjectCallback = Utils.findRequiredViewAsType(source, R.id.et_project_callback_content, "field 'mEtProjectCallback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure_project_callback, "field 'mTvEnsureProjectCallback' and method 'onClick'");
    target.mTvEnsureProjectCallback = Utils.castView(view, R.id.tv_ensure_project_callback, "field 'mTvEnsureProjectCallback'", TextView.class);
    // The button view is kept here so unbind can still remove its listener after the target field
    // is cleared.
    tvEnsureProjectCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCallbackActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mEtProjectCallback = null;
    target.mTvEnsureProjectCallback = null;

    tvEnsureProjectCallbackView.setOnClickListener(null);
    tvEnsureProjectCallbackView = null;
  }
}
