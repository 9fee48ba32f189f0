/*
 * Renders red-paper coupons with title, use type, expiry date, amount and spending limit, then
 * styles each row by the coupon's status string. Only "send" coupons get the normal title colour,
 * the enabled background and a row click target. Expired, used and locked coupons get a visible
 * status badge, a grey title and the disabled background.
 */
package com.landaren.fang.ui.guester.my.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.my.model.GuesterRedCouponInfo;
import com.landaren.fang.ui.jpush.Logger;

import javax.inject.Inject;

public class GuesterRedPaperAdapter extends BaseQuickAdapter<GuesterRedCouponInfo, BaseViewHolder> {

    @Inject
    public GuesterRedPaperAdapter() {
        super(R.layout.item_guester_red_paper, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuesterRedCouponInfo item) {

        holder.setText(R.id.tv_red_paper_title, item.getCouponTypeName());

        holder.setText(R.id.tv_red_paper_type, mContext.getString(R.string.guester_red_paper_type, item.getUseTypeName()));


        // An end date with three dash-separated parts is rebuilt with year, month and day
        // suffixes; with fewer parts the expiry text view keeps whatever the recycled view last
        // showed.
        String[] time = item.getValidDateEnd().split("-");
        if (time.length >= 3) {
            holder.setText(R.id.tv_red_paper_expiration_date, mContext.getString(R.string.guester_red_paper_expiration_date, time[0] + "年" + time[1] + "月" + time[2] + "日"));
        }

        // setGone takes a visibility flag: the rule line shows when the limit flag is true and is
        // gone otherwise.
        holder.setGone(R.id.tv_red_paper_rule, item.getLimitFlag());

        //send：未使用；used：已使用；lock：冻结；expire：已过期
        String useType = item.getStatus();

        Logger.e(TAG, "bw=================GuesterRedPaperAdapter useType = " + useType);

        // Views are recycled, so a listener left from an earlier binding is cleared first; only
        // the send branch registers the row as a click target again.
        holder.getView(R.id.rl_red_paper).setOnClickListener(null);
        if ("send".equalsIgnoreCase(useType)) {
            // Passing false removes the badge from layout entirely, while the other states make it
            // visible with a status image.
            holder.setGone(R.id.iv_red_paper_status, false);
            holder.setTextColor(R.id.tv_red_paper_title, ContextCompat.getColor(mContext, R.color.color_1a171b));

            holder.setBackgroundRes(R.id.rl_red_paper_rule, R.mipmap.icon_guester_red_paper_enable);

            holder.addOnClickListener(R.id.rl_red_paper);

        } else if ("expire".equalsIgnoreCase(useType)) {

            holder.setVisible(R.id.iv_red_paper_status, true);

            holder.setImageResource(R.id.iv_red_paper_status, R.mipmap.icon_guester_red_paper_expired);

            holder.setTextColor(R.id.tv_red_paper_title, ContextCompat.getColor(mContext, R.color.color_99));

            holder.setBackgroundRes(R.id.rl_red_paper_rule, R.mipmap.icon_guester_red_paper_disable);
        } else if ("used".equalsIgnoreCase(useType) || "lock".equalsIgnoreCase(useType)) {

            holder.setVisible(R.id.iv_red_paper_status, true);

            holder.setImageResource(R.id.iv_red_paper_status, R.mipmap.icon_guester_red_paper_used);

            holder.setTextColor(R.id.tv_red_paper_title, ContextCompat.getColor(mContext, R.color.color_99));

            holder.setBackgroundRes(R.id.rl_red_paper_rule, R.mipmap.icon_guester_red_paper_disable);
        }

        holder.setText(R.id.tv_red_paper_money, String.valueOf(item.getAmount()));


        holder.setText(R.id.tv_red_paper_rule, mContext.getString(R.string.guester_red_paper_rule, String.valueOf(item.getLimitAmount())));

    }
}
