/*
 * Binds contract-detail items to rows of the contract item layout, filling each row's sign date
 * and contact name.
 */
package com.landaren.fang.ui.guester.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.my.model.GuesterContractDetailBean;

import javax.inject.Inject;

public class GuesterContractAdapter extends BaseQuickAdapter<GuesterContractDetailBean, BaseViewHolder> {

    @Inject
    public GuesterContractAdapter() {
        super(R.layout.item_guester_contract_view, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuesterContractDetailBean item) {

        holder.setText(R.id.tv_guester_contract_time,item.getSignDate());
        holder.setText(R.id.tv_guester_contract_name, item.getContactName());
        // Registering the row container lets any item-child click listener set on this adapter
        // receive taps anywhere on the row.
        holder.addOnClickListener(R.id.ll_guester_contract);
    }
}
