/*
 * Binds category title rows with three parts: the title, a selected-quantity badge, and a
 * background that is white for the checked row and color_f5 for the others. The badge is shown
 * only when the quantity is above zero. Taps on the title are passed on as child clicks.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import javax.inject.Inject;

public class TitleAdapter extends BaseQuickAdapter<ProcessMaterialsModel, BaseViewHolder> {

    @Inject
    public TitleAdapter() {
        super(R.layout.item_title_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessMaterialsModel item) {
        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_title_count, String.valueOf(item.getSelectedQuantity()));

        // For example, a quantity of 3 shows the badge with "3", while 0 hides the badge as GONE.
        if (item.getSelectedQuantity() > 0) {
            helper.setGone(R.id.tv_title_count, true);
        } else {
            helper.setGone(R.id.tv_title_count, false);
        }

        if (item.isChecked()) {
            helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_f5));
        }

        helper.addOnClickListener(R.id.tv_title);
    }

}
