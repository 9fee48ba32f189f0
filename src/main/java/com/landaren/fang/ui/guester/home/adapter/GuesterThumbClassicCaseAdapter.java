/*
 * Binds GuesterHomeSampleBean items to the rows of the classic-case thumbnail list. Each row shows
 * the item's title and cover image, and taps on the row container go to the adapter's child-click
 * listener.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeSampleBean;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

/**
 * @Description 经典案例缩略列表
 *
 * @Package com.landaren.fang.ui.guester.home.adapter
 */

public class GuesterThumbClassicCaseAdapter extends BaseQuickAdapter<GuesterHomeSampleBean, BaseViewHolder> {


    @Inject
    public GuesterThumbClassicCaseAdapter() {
        // Passing null as data starts the adapter with no items; the list is filled later through
        // the base adapter.
        super(R.layout.item_guester_thumb_classic_case, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterHomeSampleBean item) {
        helper.setText(R.id.tv_thumb_classic_case_desc, item.getTitle());
        ImageView mImageView = helper.getView(R.id.iv_thumb_classic_case_desc);
        if (!StringUtil.isEmpty(item.getCoverUrl())) {
            ImageUtil.showImage(mContext,item.getCoverUrl(),mImageView);
        } else {
            // Rows are recycled, so when an item has no cover the image is cleared; otherwise the
            // row would keep the previous item's picture.
            mImageView.setImageDrawable(null);
        }

        // Registering the container makes a tap anywhere on the row report this child id to the
        // child-click listener.
        helper.addOnClickListener(R.id.ll_guester_thumb_classic_case);
    }
}
