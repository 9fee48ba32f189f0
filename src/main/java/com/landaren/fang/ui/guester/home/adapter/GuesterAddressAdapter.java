/*
 * Binds AMap POI search results into list rows, one row per PoiItem. Each row shows the POI title
 * and an address line built from the item's fields, and registers linearLayout2 as a clickable
 * child so the host's item-child listener receives taps.
 */
package com.landaren.fang.ui.guester.home.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;

import javax.inject.Inject;

/**
 * 搜索后返回地址列表
 */
public class GuesterAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    @Inject
    public GuesterAddressAdapter() {
        super(R.layout.item_address_info, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The four parts are joined with no separator, so a province, city and district run
        // straight into the snippet text.
        helper.setText(R.id.tv_message, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        helper.addOnClickListener(R.id.linearLayout2);
    }
}
