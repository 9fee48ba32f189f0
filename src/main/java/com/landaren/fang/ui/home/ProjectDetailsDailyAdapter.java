/*
 * Binds each ProjectDetailDailyModel to one row of a vertical timeline built from item_daily_view.
 * For each row it sets the connector lines, title and time. It also sets the optional subtitle and
 * content, and shows the plan button only when the item's button is available. Photo URLs are
 * turned into file models for a MultiFileImageView. Clicks on the plan button are registered as
 * child clicks, so the host's child-click listener handles them.
 */
package com.landaren.fang.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.widget.MultiFileImageView;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 业务说明：项目详情/动态
 **/
public class ProjectDetailsDailyAdapter extends BaseQuickAdapter<ProjectDetailDailyModel, BaseViewHolder> {

    @Inject
    public ProjectDetailsDailyAdapter() {
        // Null initial data means rows appear only after data is set on the adapter later.
        super(R.layout.item_daily_view, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailDailyModel item) {
        // Position decides the timeline ends: with three items, row 0 hides its upper line, row 2
        // hides its lower line, and row 1 shows both; a single item hides both.
        int index = helper.getLayoutPosition();

        //节点样式
        if (index == 0) {
            // 时间线中，隐藏上线
            helper.setVisible(R.id.view_timeline_up, false);
        } else {
            // 时间线中，显示上线
            helper.setVisible(R.id.view_timeline_up, true);

        }
        if (index == getData().size() - 1) {
            // 时间线中，隐藏下线
            helper.setVisible(R.id.view_timeline_below, false);
        } else {
            // 时间线中，显示下线
            helper.setVisible(R.id.view_timeline_below, true);
        }
        //主要标题
        helper.setText(R.id.tv_daily_title, item.getTitle());
        //节点时间
        helper.setText(R.id.tv_daily_time, item.getMilepostTime());
        //节点经手人
        if (!StringUtil.isEmpty(item.getSubTitle())) {
            helper.setGone(R.id.tv_daily_person, true);
            helper.setText(R.id.tv_daily_person, item.getSubTitle());
        } else {
            helper.setGone(R.id.tv_daily_person, false);
        }
        // The plan button is hidden when the button object is null or its available flag is 0, and
        // shown otherwise.
        if (item.getButton() == null || item.getButton().getAvailable() == 0) {
            helper.setGone(R.id.tv_daily_plan, false);
        } else {
            helper.setGone(R.id.tv_daily_plan, true);
        }
        //节点内容
        if (!StringUtil.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_daily_detail, true);
            helper.setText(R.id.tv_daily_detail, item.getContent());
        } else {
            helper.setGone(R.id.tv_daily_detail, false);
        }
        //图片
        List<HomeWorkFileModel> list = new ArrayList<>();
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            helper.setGone(R.id.mfiv_daily_imgs, true);
            for (int i = 0; i < item.getPhotos().size(); i++) {
                HomeWorkFileModel model = new HomeWorkFileModel();
                model.setPicabsolutepath(item.getPhotos().get(i));
                // The suffix check is case-sensitive: entries ending in .mp4 or .mov become type 3
                // and all others type 1.
                model.setType((item.getPhotos().get(i).endsWith(".mp4") || item.getPhotos().get(i).endsWith(".mov")) ? 3 : 1); // 3-视频；1-图片
                list.add(model);
            }
        } else {
            helper.setGone(R.id.mfiv_daily_imgs, false);
        }
        ((MultiFileImageView) helper.getView(R.id.mfiv_daily_imgs)).setList(list, new AudioResetInterface() {
            @Override
            public void reset() {
            }
        });
        // Registered on every bind; the click is delivered to the item child click listener that
        // the host sets on this adapter.
        helper.addOnClickListener(R.id.tv_daily_plan);
    }

}
