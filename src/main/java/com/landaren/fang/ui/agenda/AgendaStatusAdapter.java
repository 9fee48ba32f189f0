/*
 * Draws each event-type filter as a tappable label whose background shows whether it is selected,
 * and registers the label as a click target for the fragment's toggle handler.
 */
package com.landaren.fang.ui.agenda;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;

import javax.inject.Inject;

public class AgendaStatusAdapter extends BaseQuickAdapter<AgendaEventTypeBean, BaseViewHolder> {

    @Inject
    public AgendaStatusAdapter() {
        super(R.layout.item_agenda_status, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgendaEventTypeBean item) {
        // The background is set on every bind because rows are recycled, and after a toggle
        // notifyItemChanged redraws it from the flag.
        helper.setBackgroundRes(R.id.tv_agenda_status, item.isSelect() ? R.drawable.bg_guester_consult_price : R.drawable.bg_guester_agenda_status);
        helper.setText(R.id.tv_agenda_status, item.getEventTypeName());
        helper.addOnClickListener(R.id.tv_agenda_status);
    }
}
