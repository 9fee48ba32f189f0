/*
 * Binds PaymentMethodActivity's view fields to views found by id and sends clicks on the QR
 * overlay to the activity's onClick. The constructor does all lookups in one pass. unbind reverses
 * it by clearing every bound field and the stored click listener, and it may run only once.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  private PaymentMethodActivity target;

  private View rlPayQrCodeViewRef;

  @UiThread
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_payment_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_payment_project_code, "field 'mTvProjectCode'", TextView.class);
    target.mTvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_project_amount, "field 'mTvProjectAmount'", TextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mRvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rv_payment_method, "field 'mRvPaymentMethod'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_qrcode, "field 'rlPayQrCode' and method 'onClick'");
    target.rlPayQrCode = Utils.castView(view, R.id.rl_pay_qrcode, "field 'rlPayQrCode'", RelativeLayout.class);
    // The overlay view is kept so that unbind can remove its click listener.
    rlPayQrCodeViewRef = view;
    // The debouncing listener drops further clicks until a posted re-enable runs on the main
    // thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPayQrCode = Utils.findRequiredViewAsType(source, R.id.iv_pay_qrcode, "field 'ivPayQrCode'", ImageView.class);
    target.tvPayQrcodeHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_qrcode_hint, "field 'tvPayQrcodeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mTvProjectName = null;
    target.mTvProjectCode = null;
    target.mTvProjectAmount = null;
    target.mTvPaymentMethod = null;
    target.mRvPaymentMethod = null;
    target.rlPayQrCode = null;
    target.ivPayQrCode = null;
    target.tvPayQrcodeHint = null;

    rlPayQrCodeViewRef.setOnClickListener(null);
    rlPayQrCodeViewRef = null;
  }
}
