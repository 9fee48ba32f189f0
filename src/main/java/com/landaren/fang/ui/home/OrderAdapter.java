/*
 * Fills one order row per OrderInfo: status icon, project name, start time, the owner, PM and
 * worker leader names, and a cover image. A role's icon is hidden when that person's id is 0. Taps
 * on the row and its three call areas are registered as child clicks for the hosting list to
 * handle.
 */
package com.landaren.fang.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.utils.ImageUtil;

import javax.inject.Inject;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    @Inject
    public OrderAdapter() {
        // Starts with no items; rows appear once data is supplied to the adapter.
        super(R.layout.item_order_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo orderInfo) {
        // The status icon comes from a URL in the order itself, so it follows whatever the server
        // sends for each status.
        ImageUtil.showImage(mContext, orderInfo.getStatusIcon(), (ImageView) helper.getView(R.id.iv_order_status));
        helper.setText(R.id.tv_order_name, orderInfo.getProjectName());
        helper.setText(R.id.tv_start_time, "开工时间：" + orderInfo.getStartTime());
        helper.setText(R.id.tv_order_owner, orderInfo.getConsumerName());
        helper.setText(R.id.tv_order_manager, orderInfo.getPmName());
        helper.setText(R.id.tv_order_workchief, orderInfo.getWorkerLeaderName());
        ImageUtil.showImage(mContext, orderInfo.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_order_cover), 8);
        /**
         * 业主、项目经理、工长ID，为0时，表示无该身份在相应的订单内
         */
        // setGone with false hides the owner icon; an id of 0 means the order has no owner.
        helper.setGone(R.id.iv_order_owner, orderInfo.getConsumerUserId() != 0);
        helper.setGone(R.id.iv_order_manager, orderInfo.getPmUserId() != 0);
        helper.setGone(R.id.iv_order_workchief, orderInfo.getWorkerLeaderUserId() != 0);

        // Only the ids registered here are reported through the adapter's child-click listener, so
        // each tappable area in the row must appear in this list.
        helper.addOnClickListener(R.id.ll_order_view);
        helper.addOnClickListener(R.id.ll_call_owner);
        helper.addOnClickListener(R.id.ll_call_manager);
        helper.addOnClickListener(R.id.ll_call_workchief);
    }
}
