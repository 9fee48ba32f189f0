/*
 * ButterKnife binding for AboutActivity: it finds the top bar and the app name and version
 * TextViews and stores them on the activity. unbind nulls the same three fields and may run only
 * once.
 */
package com.landaren.fang.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no view given, the search covers the whole window, so every view in the activity's
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mTvAboutAppName = Utils.findRequiredViewAsType(source, R.id.tv_about_app_name, "field 'mTvAboutAppName'", TextView.class);
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Null target means unbind already ran; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvAboutAppName = null;
    target.mTvAboutVersion = null;
  }
}
