/*
 * Displays service project tiles, each with text from getDesc() and a drawable taken from the
 * bean's imgRes field. The tile layout is registered as a clickable child so the host's item-child
 * listener receives taps.
 */
package com.landaren.fang.ui.guester.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceProjectBean;

import javax.inject.Inject;

public class GuesterMaintainProjectAdapter extends BaseQuickAdapter<GuesterMaintanceProjectBean, BaseViewHolder> {
    @Inject
    public GuesterMaintainProjectAdapter() {
        super(R.layout.item_guester_waterproof_project, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterMaintanceProjectBean item) {
        helper.setText(R.id.tv_guester_waterproof_project, item.getDesc());
        // imgRes is used as a drawable resource id and set directly, so no URL loading is
        // involved.
        helper.setImageResource(R.id.iv_guester_waterproof_project, item.imgRes);
        helper.addOnClickListener(R.id.ll_guester_waterproof_project);
    }
}
