/*
 * A RecyclerView adapter that turns the payment method list built by PaymentMethodSelectDialog
 * into rows, each with a name, an icon and a divider line. Tapping a row passes that row's payType
 * integer to the listener given to the constructor. The dialog's listener then forwards the value
 * and closes the sheet. The constructor keeps the caller's list reference, so the item count and
 * positions follow whatever that list holds when rows are bound.
 */
package com.landaren.fang.ui.widget.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;

import java.util.List;

public class PaymentMethodSelectAdapter extends RecyclerView.Adapter<PaymentMethodSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<PaymentMethodSelectDialog.PaymentMethodBean> paymentMethodBeans;
    private PaymentMethodSelectListener paymentMethodSelectListener;

    public PaymentMethodSelectAdapter(Context mContext,List<PaymentMethodSelectDialog.PaymentMethodBean> paymentMethodBeans,PaymentMethodSelectListener paymentMethodSelectListener){
        this.mContext = mContext;
        this.paymentMethodBeans = paymentMethodBeans;
        this.paymentMethodSelectListener = paymentMethodSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_method_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is final so that the click listener below captures this row's bean.
        final PaymentMethodSelectDialog.PaymentMethodBean paymentMethodBean = paymentMethodBeans.get(position);
        holder.tvPaymentMethodName.setText(paymentMethodBean.getPayName());
        holder.ivPaymentMethod.setImageResource(paymentMethodBean.getDrawableId());

        // Only the last row hides its divider. For example, with the dialog's three methods,
        // positions 0 and 1 show it and position 2 hides it. The else branch is needed because
        // holders are recycled: a holder that last showed the final row would otherwise keep its
        // divider hidden.
        if (position == paymentMethodBeans.size() - 1){
            holder.linePayment.setVisibility(View.GONE);
        }else {
            holder.linePayment.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so a recycled row reports its current bean's
        // payType rather than an earlier one.
        holder.llPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping a row does nothing.
                if (paymentMethodSelectListener != null){
                    paymentMethodSelectListener.paymentMethodSelect(paymentMethodBean.getPayType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentMethodBeans.size();
    }

    /**
     * Finds the four row views once per holder, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llPaymentMethod;
        TextView tvPaymentMethodName;
        ImageView ivPaymentMethod;
        View linePayment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llPaymentMethod = (LinearLayout) itemView.findViewById(R.id.ll_payment_method);
            tvPaymentMethodName = (TextView) itemView.findViewById(R.id.tv_payment_method_name);
            ivPaymentMethod = (ImageView) itemView.findViewById(R.id.iv_payment_method);
            linePayment = itemView.findViewById(R.id.payment_method_line);
        }
    }

    /**
     * Receives only the payType integer, not the bean.
     */
    public interface PaymentMethodSelectListener{
        void paymentMethodSelect(int payType);
    }
}
