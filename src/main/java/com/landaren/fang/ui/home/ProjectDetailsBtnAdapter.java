/*
 * Shows each ButtonsBean as one operation cell: its title goes into tv_project_operate_explain and
 * its image resource into iv_project_operate. Taps on ll_project_operate are passed to the base
 * adapter's child-click listener, so the owner must register one to act on them.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;

import javax.inject.Inject;

public class ProjectDetailsBtnAdapter extends BaseQuickAdapter<ProjectDetailInfoModel.ButtonsBean, BaseViewHolder> {

    @Inject
    public ProjectDetailsBtnAdapter() {
        super(R.layout.item_project_detail_btn, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailInfoModel.ButtonsBean item) {
        helper.setText(R.id.tv_project_operate_explain, item.getTitle());
        helper.setImageResource(R.id.iv_project_operate, item.getImgRes());
        helper.addOnClickListener(R.id.ll_project_operate);
    }
}
