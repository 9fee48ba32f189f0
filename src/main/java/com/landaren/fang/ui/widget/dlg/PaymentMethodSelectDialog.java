/*
 * Shows a full-screen, transparent bottom sheet that lists three fixed payment methods in a
 * RecyclerView. Tapping one reports its payType integer to the listener set through
 * setPaymentMethodListener and closes the sheet. Unlike the other dialogs in this package, it
 * extends the androidx DialogFragment and runs initView after super.onActivityCreated. initView
 * builds the list and gives the adapter an anonymous listener that forwards to the field, so the
 * outside listener can be set or replaced at any time before a tap.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodSelectDialog extends DialogFragment {

    private Dialog dialog;
    /**
     * Read at tap time, not during setup. If it is null, choosing a method only closes the sheet.
     */
    private PaymentMethodSelectListener paymentMethodSelectListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.payment_method_select_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent, full-size window at bottom gravity with no decor padding lets the
        // layout draw the backdrop and sheet itself.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog field is already set here, because onCreateDialog runs before this callback.
        initView();
    }

    private void initView() {
        View bgView = dialog.findViewById(R.id.payment_method_select_bg_dialog);
        // The background covers the full-screen window, so a tap around the sheet closes it
        // without reporting a choice.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvPaymentMethod = (RecyclerView) dialog.findViewById(R.id.rv_payment_method_select);
        // A new list is built on each initView. Row order and payType are independent: the first
        // row carries payType 3, the second 1 and the third 0. Callers must therefore act on
        // payType, not on row position.
        List<PaymentMethodBean> paymentMethodBeans = new ArrayList<>();
        paymentMethodBeans.add(new PaymentMethodBean("对公付款",R.drawable.recharge_contrary_icon,3));
        paymentMethodBeans.add(new PaymentMethodBean("微信收款码",R.drawable.recharge_weipay_icon,1));
        paymentMethodBeans.add(new PaymentMethodBean("支付宝收款码",R.drawable.recharge_alipay_icon,0));

        // getContext returns the fragment's attached context at this point. The adapter's callback
        // forwards the type and then dismisses.
        rvPaymentMethod.setAdapter(new PaymentMethodSelectAdapter(getContext(), paymentMethodBeans, new PaymentMethodSelectAdapter.PaymentMethodSelectListener() {
            @Override
            public void paymentMethodSelect(int payType) {
                if (paymentMethodSelectListener != null){
                    paymentMethodSelectListener.paymentMethodSelect(payType);
                }
                // dismiss runs even when no listener is set, so tapping any row closes the sheet.
                dismiss();
            }
        }));
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing
     * PaymentMethodSelectDialog; initView supplies it implicitly. Each instance holds the row
     * label, a drawable resource id, and the payType reported when that row is chosen.
     */
    public class PaymentMethodBean{

        private String payName;
        private int drawableId;
        private int payType;

        public PaymentMethodBean(String payName, int drawableId,int payType) {
            this.payName = payName;
            this.drawableId = drawableId;
            this.payType = payType;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }

    /**
     * Can be called before or after show, because the forwarding callback reads the field only
     * when a row is tapped.
     */
    public void setPaymentMethodListener(PaymentMethodSelectListener paymentMethodSelectListener){
        this.paymentMethodSelectListener = paymentMethodSelectListener;
    }

    /**
     * Has the same shape as the adapter's interface but is a separate type, so outside callers
     * depend only on this dialog.
     */
    public interface PaymentMethodSelectListener{
        void paymentMethodSelect(int payType);
    }
}
