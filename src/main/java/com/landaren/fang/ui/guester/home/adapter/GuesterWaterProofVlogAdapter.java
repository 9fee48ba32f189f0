/*
 * Binds GuesterMaintanceVlog items to rows of the waterproofing video list. Each row shows the
 * title, the duration text exactly as supplied, and a cover image, and taps on the row container
 * go to the adapter's child-click listener.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceVlog;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

/**
 * @Description 防水视频列表
 *
 * @Package com.landaren.fang.ui.guester.home.adapter
 */

public class GuesterWaterProofVlogAdapter extends BaseQuickAdapter<GuesterMaintanceVlog, BaseViewHolder> {


    @Inject
    public GuesterWaterProofVlogAdapter() {
        super(R.layout.item_guester_waterproof_vlog, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterMaintanceVlog item) {
        helper.setText(R.id.tv_guester_waterproof_vlog, item.getTitle());
        // The duration is shown as the item's own string, with no formatting done here.
        helper.setText(R.id.tv_guester_waterproof_vlog_time, item.getDurations());
        ImageView mImageView = helper.getView(R.id.iv_guester_waterproof_vlog);
        if (!StringUtil.isEmpty(item.getCoverUrl())) {
            ImageUtil.showImage(mContext,item.getCoverUrl(), mImageView);
        } else {
            // Clearing the drawable when there is no cover keeps a recycled row from showing
            // another video's thumbnail.
            mImageView.setImageDrawable(null);
        }

        // The container id lets the host tell which row was tapped through the child-click
        // callback.
        helper.addOnClickListener(R.id.ll_guester_waterproof_vlog);
    }
}
