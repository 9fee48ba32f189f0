/*
 * Renders each agenda event as a list row: status icon, project number, date, title, subtitle and
 * an action button. The button label comes from the server, and its background marks statuses "1"
 * and "2" as actionable. Three child views are registered as click targets, which the fragment
 * tells apart by id.
 */
package com.landaren.fang.ui.agenda;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

public class AgendaListAdapter extends BaseQuickAdapter<AgendaEventBean, BaseViewHolder> {

    @Inject
    public AgendaListAdapter() {
        // Fixed row layout and no initial list; data comes later from the fragment.
        super(R.layout.item_agenda_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgendaEventBean item) {
        // 图标
        if (!StringUtil.isEmpty(item.getProjectStatusIcon())) {
            // Rows are recycled, so an empty icon URL clears the image instead of leaving the
            // previous row's icon.
            ImageUtil.showImage(mContext, item.getProjectStatusIcon(), (ImageView) helper.getView(R.id.iv_agenda_list_status));
        } else {
            ((ImageView) helper.getView(R.id.iv_agenda_list_status)).setImageDrawable(null);
        }
        // 单号
        helper.setText(R.id.tv_agenda_list_id, mContext.getString(R.string.guester_current_order_id_default, item.getProjectNo()));
        // 时间
        helper.setText(R.id.tv_agenda_list_time, item.getEventDate());
        // 项目名称
        helper.setText(R.id.tv_agenda_list_address, item.getTitle());
        // 业主名称
        helper.setText(R.id.tv_agenda_list_guester, item.getSubTitle());
        // 状态
        String eventStatus = item.getEventStatus();

        helper.setText(R.id.btn_agenda_list_deal, item.getEventStatusStr());
        // equalsIgnoreCase is called on the literal, so a null status falls to the inactive
        // background.
        if ("1".equalsIgnoreCase(eventStatus) || "2".equalsIgnoreCase(eventStatus)) {
            helper.setBackgroundRes(R.id.btn_agenda_list_deal, R.drawable.bg_guester_consult_price);
        } else {
            helper.setBackgroundRes(R.id.btn_agenda_list_deal, R.drawable.bg_guester_consult_price_unselect);
        }
        // These ids must match the cases in AgendaFragment.onItemChildClick to reach it.
        helper.addOnClickListener(R.id.tv_agenda_list_id);
        helper.addOnClickListener(R.id.btn_agenda_list_deal);
        helper.addOnClickListener(R.id.ll_agenda_list);
    }
}
