/*
 * Links a MySettingActivity to its layout. The constructor finds the top bar, the cache and
 * version labels and the notification toggle, stores them in the activity, and gives the toggle
 * and five rows a debounced click listener that calls the activity's onClick. Each clickable view
 * is also kept here so that unbind can remove its listener, and unbind clears the activity's view
 * fields. A binding may be unbound only once.
 */
package com.landaren.fang.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  private View tbtnView;

  private View loggedOutView;

  private View clearCacheView;

  private View destoryAccountView;

  private View feedbackView;

  private View aboutView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field or method if the id is
    // missing or the view has another type, so a layout change fails here at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tbtn, "field 'mTbtn' and method 'onClick'");
    target.mTbtn = Utils.castView(view, R.id.my_tbtn, "field 'mTbtn'", Button.class);
    tbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining rows bind only a click method, so the activity has no field for them and
    // onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.bt_Logged_out, "method 'onClick'");
    loggedOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destory_account, "method 'onClick'");
    destoryAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    aboutView = view;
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
    MySettingActivity target = this.target;
    // target is cleared before anything else, so calling unbind twice throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.mTbtn = null;

    // The listeners hold the activity; removing them stops a view that outlives the binding from
    // calling into it.
    tbtnView.setOnClickListener(null);
    tbtnView = null;
    loggedOutView.setOnClickListener(null);
    loggedOutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    destoryAccountView.setOnClickListener(null);
    destoryAccountView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
