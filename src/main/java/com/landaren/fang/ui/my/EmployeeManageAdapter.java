/*
 * Renders each worker as a list row with a photo, the real name and a line of skill titles. It
 * marks the row container as a clickable child so the hosting screen hears row clicks. The adapter
 * is built empty with a null data list, and items are supplied later.
 */
package com.landaren.fang.ui.my;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.WorkerModel;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

import javax.inject.Inject;

public class EmployeeManageAdapter extends BaseQuickAdapter<WorkerModel, BaseViewHolder> {

    @Inject
    public EmployeeManageAdapter() {
        super(R.layout.item_employee_manage_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerModel item) {
        // An empty photo URL clears the image view, so a recycled row does not keep the previous
        // worker's photo.
        if(!StringUtil.isEmpty(item.getPhotoUrl())){
            ImageUtil.showImage(mContext, item.getPhotoUrl(), (ImageView)helper.getView(R.id.iv_head), 88);
        } else {
            ((ImageView)helper.getView(R.id.iv_head)).setImageDrawable(null);
        }
        helper.setText(R.id.tv_worker_name, item.getRealName());
        String tagStr = "";
        if(item.getSkills() != null && item.getSkills().size() > 0){
            for (int i = 0; i < item.getSkills().size(); i++){
                tagStr += item.getSkills().get(i).getTitle() + "　";
            }
        }
        helper.setText(R.id.tv_worker_tag, tagStr);
        // Clicks on rl_employee reach the adapter's item-child click listener, not the plain item
        // click listener.
        helper.addOnClickListener(R.id.rl_employee);
    }
}
