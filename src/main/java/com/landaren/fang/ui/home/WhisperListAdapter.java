/*
 * Binds each WhisperModel to the item layout, showing its memo text and time. It also registers
 * the row container as a long-click child, so long presses reach the listener set on the adapter.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.WhisperModel;

import javax.inject.Inject;

public class WhisperListAdapter extends BaseQuickAdapter<WhisperModel, BaseViewHolder> {
    @Inject
    public WhisperListAdapter() {
        // Starts with no data; rows come later through setNewData.
        super(R.layout.item_whisper_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhisperModel item) {
        helper.setText(R.id.tv_whisper_content, item.getMemo());
        helper.setText(R.id.tv_whisper_time, item.getMemoTime());
        helper.addOnLongClickListener(R.id.ll_whisper_view);
    }
}
