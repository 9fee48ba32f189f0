/*
 * Binds each SkillsModel to one item_skills_view row: the title, the auth time after a fixed
 * label, and an icon chosen by exact match on the title.
 */
package com.landaren.fang.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.SkillsModel;

import javax.inject.Inject;

public class SkillsAdapter extends BaseQuickAdapter<SkillsModel, BaseViewHolder> {

    @Inject
    public SkillsAdapter() {
        // The data is null, so BaseQuickAdapter starts with an empty list; items arrive later
        // through setNewData.
        super(R.layout.item_skills_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillsModel item) {

        helper.setText(R.id.tv_skill_name, item.getTitle());
        // The value is joined with string concatenation, so a null auth time shows as the text
        // null after the label.
        helper.setText(R.id.tv_skill_authTime, "认证时间：" + item.getAuthTime());
        // Only these two titles set an icon; any other title clears the icon view.
        switch (item.getTitle()) {
            case "木工":

                helper.setImageResource(R.id.iv_skill_type, R.drawable.icon_woodworker);
                break;
            case "瓦工":
                helper.setImageResource(R.id.iv_skill_type, R.drawable.icon_bricklayer);
                break;
            default:
                helper.setImageResource(R.id.iv_skill_type, 0);
                break;
        }
    }
}
