/*
 * Binds the chat activity's views with ButterKnife. The constructor finds each required view by id
 * in the source view, casts it to the field's type and stores it on the target. The order id,
 * "more" text and dial button also get debounced click listeners that forward to target.onClick.
 * Those three views are kept here as well, so unbind can detach their listeners after nulling
 * every bound field; unbind works once only.
 */
package com.landaren.fang.ui.guester.im;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.DragFloatActionButton;
import com.landaren.fang.ui.widget.TopBar;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class GuesterChatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its guard against a second call.
   */
  private GuesterChatActivity target;

  /**
   * Kept separately so unbind can remove the listener after the target's matching field has been
   * nulled.
   */
  private View projectIdView;

  private View projectMoreView;

  private View dragFloatView;

  @UiThread
  public GuesterChatActivity_ViewBinding(GuesterChatActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuesterChatActivity_ViewBinding(final GuesterChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
    target.llImProjectDetail = Utils.findRequiredViewAsType(source, R.id.ll_im_project_detail, "field 'llImProjectDetail'", LinearLayout.class);
    target.tvImProjectConsumerName = Utils.findRequiredViewAsType(source, R.id.tv_im_project_consumer_name, "field 'tvImProjectConsumerName'", TextView.class);
    target.tvImProjectConsumerRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_im_project_consumer_register_time, "field 'tvImProjectConsumerRegisterTime'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast, stored and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_im_project_id, "field 'tvImProjectId' and method 'onClick'");
    target.tvImProjectId = Utils.castView(view, R.id.tv_im_project_id, "field 'tvImProjectId'", TextView.class);
    projectIdView = view;
    // The debouncing listener stops rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImProjectName = Utils.findRequiredViewAsType(source, R.id.tv_im_project_name, "field 'tvImProjectName'", TextView.class);
    target.tvImProjectStatus = Utils.findRequiredViewAsType(source, R.id.tv_im_project_status, "field 'tvImProjectStatus'", TextView.class);
    target.lineImProject = Utils.findRequiredView(source, R.id.line_im_project, "field 'lineImProject'");
    view = Utils.findRequiredView(source, R.id.tv_im_project_more, "field 'tvImProjectMore' and method 'onClick'");
    target.tvImProjectMore = Utils.castView(view, R.id.tv_im_project_more, "field 'tvImProjectMore'", TextView.class);
    projectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_flat, "field 'dragFloatActionButton' and method 'onClick'");
    target.dragFloatActionButton = Utils.castView(view, R.id.drag_flat, "field 'dragFloatActionButton'", DragFloatActionButton.class);
    dragFloatView = view;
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
    GuesterChatActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.chatLayout = null;
    target.llImProjectDetail = null;
    target.tvImProjectConsumerName = null;
    target.tvImProjectConsumerRegisterTime = null;
    target.tvImProjectId = null;
    target.tvImProjectName = null;
    target.tvImProjectStatus = null;
    target.lineImProject = null;
    target.tvImProjectMore = null;
    target.dragFloatActionButton = null;

    // Removing the listeners drops their references to the activity, and then the views are
    // released.
    projectIdView.setOnClickListener(null);
    projectIdView = null;
    projectMoreView.setOnClickListener(null);
    projectMoreView = null;
    dragFloatView.setOnClickListener(null);
    dragFloatView = null;
  }
}
