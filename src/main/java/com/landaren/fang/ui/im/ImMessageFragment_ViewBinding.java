/*
 * Binds the fragment's top bar and conversation layout from the inflated view by id, and sets both
 * back to null on unbind.
 */
package com.landaren.fang.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ImMessageFragment_ViewBinding implements Unbinder {
  private ImMessageFragment target;

  @UiThread
  public ImMessageFragment_ViewBinding(ImMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so both fields are non-null after construction.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.guester_conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImMessageFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.conversationLayout = null;
  }
}
