/*
 * Binds each plan position to a row showing its place, an optional description, a nested list of
 * plan items, and a strip of photos and videos. convert reuses or creates the inner RecyclerView's
 * adapter, fills it with the position's items, and registers this adapter as its child-click
 * listener. A tap on an item's description icon then goes through onItemChildClick to the
 * description screen.
 */
package com.landaren.fang.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.guester.home.adapter.GuesterMaintainPlanItemAdapter;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanOVBean;
import com.landaren.fang.ui.widget.MultiFileImageView;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectDetailsPlanAdapter extends BaseQuickAdapter<ProjectDetailPlanModel.PositionsBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    public ProjectDetailsPlanAdapter() {
        // Starts with no list; rows arrive through the adapter's data setters, and every view id
        // used in convert comes from item_plan_view.
        super(R.layout.item_plan_view, null);
    }

    /**
     * One field shared by all rows and overwritten on each convert, so it refers only to the inner
     * adapter of the row bound last; each row's real adapter lives on its own RecyclerView.
     */
    GuesterMaintainPlanItemAdapter guesterMaintainPlanItemAdapter;

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailPlanModel.PositionsBean item) {
        helper.addOnClickListener(R.id.ll_plan_view);
        helper.setText(R.id.tv_plan_place, item.getPosition());
        if (!StringUtil.isEmpty(item.getDescription())) {
            // setGone with true shows the view; an empty or missing description hides it, so a
            // recycled row does not keep an earlier row's text.
            helper.setGone(R.id.tv_plan_desc, true);
            helper.setText(R.id.tv_plan_desc, item.getDescription());
        } else {
            helper.setGone(R.id.tv_plan_desc, false);
        }

        RecyclerView recyclerFcy = helper.getView(R.id.rv_plan_procedure);
        // A new holder has no inner adapter yet; creating and wiring it only once avoids replacing
        // the adapter on every rebind.
        if (recyclerFcy.getAdapter() == null) {
            guesterMaintainPlanItemAdapter = new GuesterMaintainPlanItemAdapter();
            recyclerFcy.setAdapter(guesterMaintainPlanItemAdapter);
            guesterMaintainPlanItemAdapter.setOnItemChildClickListener(this);
        } else {
            // a recycled holder keeps its own inner adapter
            guesterMaintainPlanItemAdapter = (GuesterMaintainPlanItemAdapter) recyclerFcy.getAdapter();
        }
        guesterMaintainPlanItemAdapter.setNewData(item.getItems());

        // Stays empty when there are no photos, and the empty list still goes to the image view so
        // a recycled row drops its old files.
        List<HomeWorkFileModel> homeWorkFileModels = new ArrayList<>();
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            helper.setGone(R.id.mfiv_plan_imgs, true);
            for (int i = 0; i < item.getPhotos().size(); i++) {
                HomeWorkFileModel model = new HomeWorkFileModel();
                model.setPicabsolutepath(item.getPhotos().get(i));
                // Case-sensitive check: "a.mp4" and "a.mov" get type 3, while "a.MP4" or "a.jpg"
                // get type 1.
                if (item.getPhotos().get(i).endsWith(".mp4") || item.getPhotos().get(i).endsWith(".mov")) {
                    model.setType(3); // 视频
                }else {
                    model.setType(1); // 图片
                }
                homeWorkFileModels.add(model);
            }
        } else {
            helper.setGone(R.id.mfiv_plan_imgs, false);
        }
        MultiFileImageView imageView = (MultiFileImageView) helper.getView(R.id.mfiv_plan_imgs);
        imageView.setList(homeWorkFileModels, new AudioResetInterface(){

            @Override
            public void reset() {

            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the description icon inside a plan item reacts; position indexes the nested
        // adapter, whose items are cast to the plan item bean.
        if (view.getId() == R.id.iv_guester_maintain_plan_description) {
            GuesterMaintainPositionPlanOVBean child = (GuesterMaintainPositionPlanOVBean) adapter.getItem(position);
            RouteTable.toDescription(child.getItemName(), child.getDescription());
        }
    }
}
