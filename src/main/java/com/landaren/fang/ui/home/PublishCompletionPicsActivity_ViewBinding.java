/*
 * Binds the publish screen's top bar, project name, picture list, note field and submit button
 * from a root view, and routes submit clicks to the activity's onClick. The one-argument
 * constructor uses the activity's window decor view as that root. unbind clears the five fields
 * and detaches the click listener, and it can run once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class PublishCompletionPicsActivity_ViewBinding implements Unbinder {
  private PublishCompletionPicsActivity target;

  /**
   * Keeps the submit view after the target's field is cleared, so unbind can still remove its
   * listener.
   */
  private View submmitView;

  @UiThread
  public PublishCompletionPicsActivity_ViewBinding(PublishCompletionPicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCompletionPicsActivity_ViewBinding(final PublishCompletionPicsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_publish_project_name, "field 'mTvProjectName'", TextView.class);
    target.mRcvCompletionPics = Utils.findRequiredViewAsType(source, R.id.rcv_completion_pics, "field 'mRcvCompletionPics'", RecyclerView.class);
    target.mEtNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'mEtNoteContent'", EditText.class);
    // The description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_submmit, "field 'mTvSubmmit' and method 'onClick'");
    target.mTvSubmmit = Utils.castView(view, R.id.tv_submmit, "field 'mTvSubmmit'", TextView.class);
    submmitView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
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
    PublishCompletionPicsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvProjectName = null;
    target.mRcvCompletionPics = null;
    target.mEtNoteContent = null;
    target.mTvSubmmit = null;

    // Detaching the listener drops the reference to target that the anonymous listener holds.
    submmitView.setOnClickListener(null);
    submmitView = null;
  }
}
