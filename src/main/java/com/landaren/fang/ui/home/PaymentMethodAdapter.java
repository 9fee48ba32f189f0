/*
 * Renders each PayOrderDetailBean as one row showing its name, amount and status. Rows that can be
 * paid get dark text, the active card icon, a tap hint and a child click on ll_payment_method. The
 * other rows get grey text, the plain card icon and the pay time.
 */
package com.landaren.fang.ui.home;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.PayOrderDetailBean;

import javax.inject.Inject;

public class PaymentMethodAdapter extends BaseQuickAdapter<PayOrderDetailBean, BaseViewHolder> {

    @Inject
    public PaymentMethodAdapter() {
        // Starts with no data; rows arrive later through setNewData from the activity.
        super(R.layout.item_payment_method,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOrderDetailBean item) {
        helper.setText(R.id.tv_pay_part,item.getPayOrderName());
        helper.setText(R.id.tv_pay_amount,item.getOrderAmount());
        helper.setText(R.id.tv_pay_status,item.getPayStatusStr());

        if (item.getPayFlag()){
            helper.setTextColor(R.id.tv_pay_status, ContextCompat.getColor(mContext,R.color.color_1a171b));
            helper.setImageResource(R.id.iv_payment_method_card,R.mipmap.icon_payment_method_active_card);
            helper.setTextColor(R.id.tv_pay_amount,ContextCompat.getColor(mContext,R.color.color_1a171b));
            helper.setText(R.id.tv_pay_hint,"点击显示收款码");
            // Only payable rows register this child click, so rows already paid never reach the
            // activity's onItemChildClick.
            helper.addOnClickListener(R.id.ll_payment_method);
        }else {
            helper.setTextColor(R.id.tv_pay_status,ContextCompat.getColor(mContext,R.color.color_66));
            helper.setImageResource(R.id.iv_payment_method_card,R.mipmap.icon_payment_method_card);
            helper.setTextColor(R.id.tv_pay_amount,ContextCompat.getColor(mContext,R.color.color_66));
            helper.setText(R.id.tv_pay_hint,item.getPayTime());
        }

    }
}
