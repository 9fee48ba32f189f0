/*
 * Looks up each view of the add-worker form under the source view and writes it into the
 * activity's fields. Six of those views also get a debounced click listener that forwards to
 * target.onClick. Those six are kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run once, after the constructor, and it nulls every field it set.
 */
package com.landaren.fang.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

/**
 * Binds the add-worker views. The three photo slots and the submit button share target.onClick,
 * which switches on the view id.
 */
public class AddWorkerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private AddWorkerActivity target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener later.
   */
  private View imageView;

  private View frontView;

  private View frontHintView;

  private View backView;

  private View backHintView;

  private View submmitInfoView;

  @UiThread
  public AddWorkerActivity_ViewBinding(AddWorkerActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkerActivity_ViewBinding(final AddWorkerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // Throws, naming the field, if the id is missing or the view has a different type.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopBar.class);
    target.mIvHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'mIvHeadImage'", ImageView.class);
    target.mIvHeadImageEnter = Utils.findRequiredViewAsType(source, R.id.iv_head_image_enter, "field 'mIvHeadImageEnter'", ImageView.class);
    // The lookup and the cast are split so the same View object can be stored as a typed field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'mRlImage' and method 'onClick'");
    target.mRlImage = Utils.castView(view, R.id.rl_image, "field 'mRlImage'", RelativeLayout.class);
    imageView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after one it just
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so onClick can tell the photo slots and the submit
        // button apart by id.
        target.onClick(p0);
      }
    });
    target.mEtWorkerName = Utils.findRequiredViewAsType(source, R.id.et_worker_name, "field 'mEtWorkerName'", EditText.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_identity_card, "field 'mEtIdentityCard'", EditText.class);
    // The front image and its hint layout both get listeners, so a tap on either one reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'mIvFront' and method 'onClick'");
    target.mIvFront = Utils.castView(view, R.id.iv_front, "field 'mIvFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_front_hint, "field 'mLlFrontHint' and method 'onClick'");
    target.mLlFrontHint = Utils.castView(view, R.id.ll_front_hint, "field 'mLlFrontHint'", LinearLayout.class);
    frontHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRlFront is bound as a field only; taps on it are not handled here.
    target.mRlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'mRlFront'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back hint mirrors the front hint: it is stored, then given the shared listener.
    view = Utils.findRequiredView(source, R.id.ll_back_hint, "field 'mLlBackHint' and method 'onClick'");
    target.mLlBackHint = Utils.castView(view, R.id.ll_back_hint, "field 'mLlBackHint'", LinearLayout.class);
    backHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", EditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mEtShoeSize = Utils.findRequiredViewAsType(source, R.id.et_shoe_size, "field 'mEtShoeSize'", EditText.class);
    // The submit button is the last view bound; it uses the same onClick as the photo slots.
    view = Utils.findRequiredView(source, R.id.tv_submmit_info, "field 'mTvSubmmitInfo' and method 'onClick'");
    target.mTvSubmmitInfo = Utils.castView(view, R.id.tv_submmit_info, "field 'mTvSubmmitInfo'", TextView.class);
    submmitInfoView = view;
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
    AddWorkerActivity target = this.target;
    // A second unbind throws rather than clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding counts as spent from this point on.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbind.
    target.mTopbar = null;
    target.mIvHeadImage = null;
    target.mIvHeadImageEnter = null;
    target.mRlImage = null;
    target.mEtWorkerName = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mEtPhone = null;
    target.mEtIdentityCard = null;
    target.mIvFront = null;
    target.mLlFrontHint = null;
    target.mRlFront = null;
    target.mIvBack = null;
    target.mLlBackHint = null;
    target.mRlBack = null;
    target.mEtHeight = null;
    target.mEtWeight = null;
    target.mEtShoeSize = null;
    target.mTvSubmmitInfo = null;

    // Removing the listeners drops the anonymous classes that hold target, even if the views
    // outlive the activity.
    imageView.setOnClickListener(null);
    imageView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    frontHintView.setOnClickListener(null);
    frontHintView = null;
    backView.setOnClickListener(null);
    backView = null;
    backHintView.setOnClickListener(null);
    backHintView = null;
    submmitInfoView.setOnClickListener(null);
    submmitInfoView = null;
  }
}
