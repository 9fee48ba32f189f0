/*
 * Looks up the activity's three views by id, stores them in its fields, and clears them again in
 * unbind. findRequiredViewAsType fails when a view is missing or has another type, so the layout
 * must contain all three ids with matching classes.
 */
package com.landaren.fang.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class SkillsActivity_ViewBinding implements Unbinder {
  private SkillsActivity target;

  @UiThread
  public SkillsActivity_ViewBinding(SkillsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsActivity_ViewBinding(SkillsActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvSkillsLists = Utils.findRequiredViewAsType(source, R.id.rcv_skills_lists, "field 'mRcvSkillsLists'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsActivity target = this.target;
    // unbind works only once. Because target is cleared next, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.mTopbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRcvSkillsLists = null;
  }
}
