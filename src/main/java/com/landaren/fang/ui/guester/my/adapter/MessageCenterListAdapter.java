/*
 * Binds message-center entries to rows showing title, content and creation time, and registers
 * each row's container as a child-click target so taps reach the item-child listener set on this
 * adapter.
 */
package com.landaren.fang.ui.guester.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.my.model.GuesterCustMessageBean;

import javax.inject.Inject;

public class MessageCenterListAdapter extends BaseQuickAdapter<GuesterCustMessageBean, BaseViewHolder>{


    @Inject
    public MessageCenterListAdapter() {
        super(R.layout.item_message_center,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuesterCustMessageBean item) {
        holder.setText(R.id.tv_guester_message_title,item.getTitle());

        holder.setText(R.id.tv_guester_message_content,item.getContent());

        holder.setText(R.id.tv_geuster_message_content_time,item.getCreateTime());

        // The listener receives the row position, which indexes this adapter's data list.
        holder.addOnClickListener(R.id.ll_guester_message_center);
    }
}
