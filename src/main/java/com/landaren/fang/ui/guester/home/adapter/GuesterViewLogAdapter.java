/*
 * Renders a project's progress log as a vertical timeline of GuesterProjectLogBean rows. Each row
 * shows a title and milestone time. It shows the subtitle, content and action button only when the
 * item has them, and turns the item's photo URLs into media entries for a MultiFileImageView. Taps
 * on the action button reach the adapter's child-click listener.
 */
package com.landaren.fang.ui.guester.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.guester.home.model.GuesterProjectLogBean;
import com.landaren.fang.ui.widget.MultiFileImageView;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 项目进度列表
 *
 * @Package com.landaren.fang.ui.guester.home.adapter
 */

public class GuesterViewLogAdapter extends BaseQuickAdapter<GuesterProjectLogBean, BaseViewHolder> {

    @Inject
    public GuesterViewLogAdapter() {
        // Null data starts the timeline empty until items are set through the base adapter.
        super(R.layout.item_view_log_daily_view, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterProjectLogBean item) {
        // The layout position decides which connector lines show: the first row hides the upper
        // line and the last hides the lower. With three items, row 0 shows only the lower line,
        // row 1 shows both and row 2 shows only the upper; a single item shows neither.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setVisible(R.id.view_guester_log_timeline_up, false);
        } else {
            helper.setVisible(R.id.view_guester_log_timeline_up, true);
        }
        if (position == (getData().size() - 1)) {
            helper.setVisible(R.id.view_guester_log_timeline_below, false);
        } else {
            helper.setVisible(R.id.view_guester_log_timeline_below, true);
        }
        helper.setText(R.id.tv_guester_log_title, item.getTitle());
        helper.setText(R.id.tv_guester_log_time, item.getMilepostTime());
        if (!StringUtil.isEmpty(item.getSubTitle())) {
            // setGone(id, true) makes the view visible and false removes it from the layout, so an
            // empty subtitle leaves no blank gap.
            helper.setGone(R.id.tv_guester_log_person, true);
            helper.setText(R.id.tv_guester_log_person, item.getSubTitle());
        } else {
            helper.setGone(R.id.tv_guester_log_person, false);
        }
        // The action button appears only when the item has one and its available flag is nonzero;
        // null or zero hides it.
        if (item.getButton() != null && item.getButton().getAvailable() != 0) {
            helper.setGone(R.id.tv_guester_log_plan, true);
            helper.setText(R.id.tv_guester_log_plan, item.getButton().getTitle());
        } else {
            helper.setGone(R.id.tv_guester_log_plan, false);
        }
        if (!StringUtil.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_guester_log_detail, true);
            helper.setText(R.id.tv_guester_log_detail, item.getContent());
        } else {
            helper.setGone(R.id.tv_guester_log_detail, false);
        }
        // A new list is built on every bind and passed on even when empty, so a recycled row never
        // keeps the previous item's media.
        List<HomeWorkFileModel> figsViewedList = new ArrayList<>();
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            helper.setGone(R.id.mfiv_guester_log_imgs, true);
            for (int k = 0; k < item.getPhotos().size(); k++) {
                HomeWorkFileModel m = new HomeWorkFileModel();
                // The kind is chosen by suffix alone and the check is case-sensitive: "a.mp4"
                // becomes type 3, but "a.MP4" or any other ending becomes type 1.
                m.setPicabsolutepath(item.getPhotos().get(k));
                // 3 = video, 1 = image
                m.setType(item.getPhotos().get(k).endsWith(".mp4") ||
                        item.getPhotos().get(k).endsWith(".mov")?
                        3: 1);
                figsViewedList.add(m);
            }
        } else {
            helper.setGone(R.id.mfiv_guester_log_imgs, false);
        }
        ((MultiFileImageView) helper.getView(R.id.mfiv_guester_log_imgs)).setList(figsViewedList, new AudioResetInterface() {
            @Override
            public void reset() {

            }
        });
        // The plan button's id is registered on every bind; a hidden button receives no taps.
        helper.addOnClickListener(R.id.tv_guester_log_plan);
    }
}
