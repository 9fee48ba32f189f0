/*
 * Looks up each view annotated in CheckstandActivity inside a root view, assigns it to the
 * matching field, and sends clicks on the pay button, project-id text and back-home view to
 * target.onClick. unbind reverses this: it clears the fields and listeners and allows only one
 * call.
 */
package com.landaren.fang.ui.guester.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class CheckstandActivity_ViewBinding implements Unbinder {
  private CheckstandActivity target;

  private View btnPaymentView;

  private View tvPayProjectIdView;

  private View backHomeView;

  @UiThread
  public CheckstandActivity_ViewBinding(CheckstandActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckstandActivity_ViewBinding(final CheckstandActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    // The pay button is both a bound field and a click target, so it is looked up once and that
    // same view is used for both.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'mBtnPayment' and method 'onClick'");
    target.mBtnPayment = Utils.castView(view, R.id.btn_payment, "field 'mBtnPayment'", Button.class);
    btnPaymentView = view;
    // The debouncing listener drops clicks that arrive too close together, which guards against
    // double payment requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_pay_success = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'll_pay_success'", LinearLayout.class);
    target.ll_mode_payment = Utils.findRequiredViewAsType(source, R.id.ll_mode_payment, "field 'll_mode_payment'", LinearLayout.class);
    target.rgCheckstand = Utils.findRequiredViewAsType(source, R.id.rg_checkstand, "field 'rgCheckstand'", RadioGroup.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guester_pay_project_id, "field 'tvPayProjectId' and method 'onClick'");
    target.tvPayProjectId = Utils.castView(view, R.id.tv_guester_pay_project_id, "field 'tvPayProjectId'", TextView.class);
    tvPayProjectIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPayProjectName = Utils.findRequiredViewAsType(source, R.id.tv_guester_pay_project_name, "field 'tvPayProjectName'", TextView.class);
    target.tvNeedPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_guester_need_pay_amount, "field 'tvNeedPayAmount'", TextView.class);
    target.layoutProjectDetail = Utils.findRequiredViewAsType(source, R.id.layout_pay_project_detail, "field 'layoutProjectDetail'", CardView.class);
    // The back-home view is only a click target. It is kept here so its listener can be removed,
    // and no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.tv_guester_pay_success_back_home, "method 'onClick'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckstandActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBtnPayment = null;
    target.ll_pay_success = null;
    target.ll_mode_payment = null;
    target.rgCheckstand = null;
    target.tvPaymentAmount = null;
    target.tvPayProjectId = null;
    target.tvPayProjectName = null;
    target.tvNeedPayAmount = null;
    target.layoutProjectDetail = null;

    // Removing the listeners drops the references the views hold back to the activity through
    // target.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    tvPayProjectIdView.setOnClickListener(null);
    tvPayProjectIdView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
