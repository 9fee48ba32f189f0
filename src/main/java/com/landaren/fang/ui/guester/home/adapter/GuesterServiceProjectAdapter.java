/*
 * Shows service project tiles as images only. Each bean's imgRes drawable is set on the tile
 * image, which is also the clickable child for the host's listener. Every bind writes a log line
 * with the app width reported by DisplayUtil.
 */
package com.landaren.fang.ui.guester.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.home.GuesterMaintanceProjectBean;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.utils.DisplayUtil;

import javax.inject.Inject;

public class GuesterServiceProjectAdapter extends BaseQuickAdapter<GuesterMaintanceProjectBean, BaseViewHolder> {

    private static final String TAG = "GuesterServiceProjectAdapter";

    @Inject
    public GuesterServiceProjectAdapter() {
        super(R.layout.item_guester_service_project, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterMaintanceProjectBean item) {
        // Runs on every bind, so the message repeats for each row shown or rebound while
        // scrolling.
        Logger.e(TAG,"bw==========================GuesterServiceProjectAdapter density width = " + DisplayUtil.getAppWidth(mContext));
        // imgRes is a resource id applied directly; getDesc() is not read here, so these tiles
        // carry no text.
        helper.setImageResource(R.id.iv_service_project_item, item.imgRes);
        helper.addOnClickListener(R.id.iv_service_project_item);
    }
}
