/*
 * Shows classic-case entries as rows with a title and a cover image. The whole row layout is
 * registered as a clickable child, so taps reach the host's item-child listener under the id
 * ll_guester_classic_case rather than through an item click.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.GuesterClassicCaseBean;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

/**
 * 客户端经典案列
 */
public class GuesterClassicCaseAdapter extends BaseQuickAdapter<GuesterClassicCaseBean, BaseViewHolder> {
    @Inject
    public GuesterClassicCaseAdapter() {
        super(R.layout.item_guester_classic_case, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterClassicCaseBean item) {
        helper.setText(R.id.tv_classic_case_desc, item.getTitle());
        // Row views are recycled. An empty cover URL must therefore clear the ImageView, or the
        // picture from the item this row showed before would stay visible.
        if (!StringUtil.isEmpty(item.getCoverUrl())) {
            ImageUtil.showImage(mContext, item.getCoverUrl(), (ImageView)helper.getView(R.id.iv_classic_case_desc));
        } else {
            ((ImageView) helper.getView(R.id.iv_classic_case_desc)).setImageDrawable(null);
        }
        helper.addOnClickListener(R.id.ll_guester_classic_case);
    }
}
