/*
 * Binds each LeaderModel to the leader item layout, filling in the user name, proxy name and area
 * text. It registers the call area and the select label as clickable children, so taps on them
 * reach the adapter's item-child click listener rather than the plain row click.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.LeaderModel;

import javax.inject.Inject;

public class WorkerLeaderAdapter extends BaseQuickAdapter<LeaderModel, BaseViewHolder> {

    @Inject
    public WorkerLeaderAdapter() {
        // Starts with no data; rows are supplied later.
        super(R.layout.item_leader_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderModel item) {
        helper.setText(R.id.tv_leader_name, item.getProxyUserName());
        helper.setText(R.id.tv_leader_proxy, item.getProxyName());
        helper.setText(R.id.tv_leader_area, item.getArea());
        helper.addOnClickListener(R.id.ll_call_leader);
        helper.addOnClickListener(R.id.tv_select_leader);
    }
}
