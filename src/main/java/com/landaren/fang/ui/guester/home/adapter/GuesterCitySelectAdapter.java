/*
 * Lists cities as selectable chips that show each bean's area name. The boolean passed to the
 * constructor fixes the chip background for every row of this adapter instance. Each chip text
 * view is registered as a clickable child for the host's listener.
 */
package com.landaren.fang.ui.guester.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.model.GuesterCityBean;

/**
 * 已开通城市和常驻城市的选择
 */
public class GuesterCitySelectAdapter extends BaseQuickAdapter<GuesterCityBean, BaseViewHolder> {

    /**
     * Set only in the constructor. True gives every chip bg_guester_already_city, and false gives
     * every chip bg_guester_stay_city.
     */
    private boolean isStay = false;

    public GuesterCitySelectAdapter(boolean flag){
        super(R.layout.item_guester_city_select, null);
        isStay = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterCityBean item) {
        helper.setText(R.id.tv_guester_select_city, item.getAreaName());
        helper.setBackgroundRes(R.id.tv_guester_select_city, isStay ? R.drawable.bg_guester_already_city : R.drawable.bg_guester_stay_city);// 设置背景色
        helper.addOnClickListener(R.id.tv_guester_select_city);
    }
}
