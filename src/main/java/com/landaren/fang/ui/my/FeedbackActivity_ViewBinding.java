/*
 * Connects a FeedbackActivity to the views in its layout and later undoes that connection. The
 * constructor looks up each view by id, stores it in the activity's fields and attaches listeners
 * that forward events to the activity. Edits in the three input boxes call textChange1,
 * textChange2 and textChange3, and clicks on the submit button and the feedback layout call
 * onClick. The views and text watchers are also kept here so that unbind can detach exactly the
 * listeners it attached, and unbind may run only once per binding.
 */
package com.landaren.fang.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View contentView;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a new watcher would
   * not match, and the old one would stay attached.
   */
  private TextWatcher contentWatcher;

  private View nameView;

  private TextWatcher nameWatcher;

  private View mobileView;

  private TextWatcher mobileWatcher;

  private View submitView;

  private View layFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw IllegalStateException when the id is absent or
    // the view has another type; the quoted text names the field or method in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.edit_feedback_content, "field 'etFeedbackContent' and method 'textChange1'");
    target.etFeedbackContent = Utils.castView(view, R.id.edit_feedback_content, "field 'etFeedbackContent'", EditText.class);
    contentView = view;
    contentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback forwards anything; an Editable is a CharSequence, so the
        // cast always succeeds and the activity receives the whole current text.
        target.textChange1(Utils.castParam(p0, "afterTextChanged", 0, "textChange1", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(contentWatcher);
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'etName' and method 'textChange2'");
    target.etName = Utils.castView(view, R.id.edit_name, "field 'etName'", EditText.class);
    nameView = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChange2(Utils.castParam(p0, "afterTextChanged", 0, "textChange2", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.edit_mobile, "field 'etMobile' and method 'textChange3'");
    target.etMobile = Utils.castView(view, R.id.edit_mobile, "field 'etMobile'", EditText.class);
    mobileView = view;
    mobileWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChange3(Utils.castParam(p0, "afterTextChanged", 0, "textChange3", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(mobileWatcher);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops rapid repeat clicks, so a single tap leads to one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    // The activity has no field for this layout; only its click listener is bound, and onClick
    // receives it as the clicked view to tell it apart from the submit button.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    layFeedbackView = view;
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
    FeedbackActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.etFeedbackContent = null;
    target.etName = null;
    target.etMobile = null;
    target.btSubmit = null;
    target.tvContentNumber = null;

    ((TextView) contentView).removeTextChangedListener(contentWatcher);
    contentWatcher = null;
    contentView = null;
    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileWatcher);
    mobileWatcher = null;
    mobileView = null;

    // The anonymous listeners hold the activity, so clearing them stops a view that outlives this
    // binding from calling into it.
    submitView.setOnClickListener(null);
    submitView = null;
    layFeedbackView.setOnClickListener(null);
    layFeedbackView = null;
  }
}
