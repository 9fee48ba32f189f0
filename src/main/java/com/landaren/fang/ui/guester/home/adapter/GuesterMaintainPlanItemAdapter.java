/*
 * Binds each plan line item as a row with its name, a price, unit and quantity summary, and an
 * amount, each filled from a string resource. The description icon is registered as a clickable
 * child, which GuesterMaintainPlanAdapter handles for the nested lists it creates.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanOVBean;

import javax.inject.Inject;

public class GuesterMaintainPlanItemAdapter extends BaseQuickAdapter<GuesterMaintainPositionPlanOVBean, BaseViewHolder> {
    @Inject
    public GuesterMaintainPlanItemAdapter() {
        super(R.layout.item_guester_maintain_plan_item, null);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    protected void convert(BaseViewHolder helper, GuesterMaintainPositionPlanOVBean item) {
        helper.setText(R.id.tv_guester_maintain_plan_procedure, item.getItemName());
        // The values are passed to the format resource in the order price, unit, quantity. The
        // StringFormatMatches suppression on convert covers lint checks on these format calls.
        helper.setText(R.id.tv_guester_maintain_plan_procedure_num, mContext.getString(R.string.guester_maintain_plan_quotation_price_default, item.getPrice(), item.getUnit(), item.getQuantity()));
        // The amount fills the guester_maintain_plan_quotation_price format.
        helper.setText(R.id.tv_guester_maintain_plan_procedure_price, mContext.getString(R.string.guester_maintain_plan_quotation_price, item.getAmount()));
        helper.addOnClickListener(R.id.iv_guester_maintain_plan_description);
    }
}
