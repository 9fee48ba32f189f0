/*
 * Finds WhisperActivity's top bar, text field and submit button by id, and sends submit clicks to
 * onClick. unbind clears the fields and removes that listener.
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

public class WhisperActivity_ViewBinding implements Unbinder {
  private WhisperActivity target;

  private View view7f0a0429;

  @UiThread
  public WhisperActivity_ViewBinding(WhisperActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhisperActivity_ViewBinding(final WhisperActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mEtWhisperContent = Utils.findRequiredViewAsType(source, R.id.et_whisper_content, "field 'mEtWhisperContent'", EditText.class);
    // The submit view is looked up once and then cast, because it both fills a field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_whisper, "field 'mTvCommitWhisper' and method 'onClick'");
    target.mTvCommitWhisper = Utils.castView(view, R.id.tv_commit_whisper, "field 'mTvCommitWhisper'", TextView.class);
    // Kept so that unbind can detach the listener from this same view.
    view7f0a0429 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has finished
    // being handled, which limits double submits.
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
    WhisperActivity target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mEtWhisperContent = null;
    target.mTvCommitWhisper = null;

    // Removing the listener stops the view from keeping the activity through target.
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
  }
}
