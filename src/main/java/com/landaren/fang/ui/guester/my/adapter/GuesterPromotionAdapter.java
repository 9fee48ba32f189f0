/*
 * Binds promotion items to rows of the promotion layout, where the single message text view shows
 * the item's project name; no click targets are registered on these rows.
 */
package com.landaren.fang.ui.guester.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionBean;

import javax.inject.Inject;

public class GuesterPromotionAdapter extends BaseQuickAdapter<GuesterPromotionBean, BaseViewHolder> {

    @Inject
    public GuesterPromotionAdapter() {
        super(R.layout.item_guester_promotion, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuesterPromotionBean item) {

        holder.setText(R.id.tv_guester_promotion_message, item.getProjectName());
    }
}
