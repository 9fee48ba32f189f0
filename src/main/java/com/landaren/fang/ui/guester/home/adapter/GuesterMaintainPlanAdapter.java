/*
 * Renders a plan as one row per position. Each row shows the position name, an optional
 * description, a nested item list driven by GuesterMaintainPlanItemAdapter, and a strip of photos
 * and videos. The outer adapter registers itself as the child-click listener of each nested
 * adapter it creates, so taps on an item's description icon in any row reach onItemChildClick.
 */
package com.landaren.fang.ui.guester.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaren.fang.R;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanBean;
import com.landaren.fang.ui.guester.home.model.GuesterMaintainPositionPlanOVBean;
import com.landaren.fang.ui.widget.MultiFileImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 方案规划
 */
public class GuesterMaintainPlanAdapter extends BaseQuickAdapter<GuesterMaintainPositionPlanBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Holds only the nested adapter of the row bound most recently, because each convert call
     * reassigns it.
     */
    GuesterMaintainPlanItemAdapter guesterMaintainPlanItemAdapter;

    @Inject
    public GuesterMaintainPlanAdapter() {
        super(R.layout.item_guester_maintain_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuesterMaintainPositionPlanBean item) {
        helper.setText(R.id.tv_guester_maintain_plan_name, item.getPosition());
        if (TextUtils.isEmpty(item.getDescription())) {
            // Here setGone(false) makes the view GONE and setGone(true) makes it VISIBLE, so an
            // empty description takes no space.
            helper.setGone(R.id.tv_guester_maintain_plan_description, false);
        } else {
            helper.setGone(R.id.tv_guester_maintain_plan_description, true);
            helper.setText(R.id.tv_guester_maintain_plan_description, item.getDescription());
        }

        RecyclerView planProcedureRv = helper.getView(R.id.rv_maintain_plan_procedure);
        // A nested adapter and its listener are attached only the first time a row view is bound,
        // so each recycled view keeps exactly one of each.
        if(planProcedureRv.getAdapter() == null){
            guesterMaintainPlanItemAdapter = new GuesterMaintainPlanItemAdapter();
            planProcedureRv.setAdapter(guesterMaintainPlanItemAdapter);
            guesterMaintainPlanItemAdapter.setOnItemChildClickListener(this);
        } else {
            // 复用的列表项使用自己的子适配器
            guesterMaintainPlanItemAdapter = (GuesterMaintainPlanItemAdapter) planProcedureRv.getAdapter();
        }
        // Replacing the data on every bind stops a reused row from showing the previous position's
        // items.
        guesterMaintainPlanItemAdapter.setNewData(item.getItems());

        List<HomeWorkFileModel> picPaths = new ArrayList<>();
        // A null or empty photo list hides the media view. setList below still receives the empty
        // list.
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            helper.setGone(R.id.mfiv_guester_maintain_plan_pics, true);
            for(int i=0;i<item.getPhotos().size();i++){
                HomeWorkFileModel homeWorkFileModel = new HomeWorkFileModel();
                homeWorkFileModel.setPicabsolutepath(item.getPhotos().get(i));
                //区分视频和图片
                homeWorkFileModel.setType(item.getPhotos().get(i).endsWith(".mp4") || item.getPhotos().get(i).endsWith(".mov") ? 3 : 1);
                picPaths.add(homeWorkFileModel);
            }
        } else {
            helper.setGone(R.id.mfiv_guester_maintain_plan_pics, false);
        }

        MultiFileImageView multiFileImageView = helper.getView(R.id.mfiv_guester_maintain_plan_pics);
        multiFileImageView.setList(picPaths, new AudioResetInterface() {
            @Override
            public void reset() {
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()){
            case R.id.iv_guester_maintain_plan_description://方案详情描述

                GuesterMaintainPositionPlanOVBean itemBean = (GuesterMaintainPositionPlanOVBean)adapter.getItem(position);
                RouteTable.toDescription(itemBean.getItemName(),itemBean.getDescription());
                break;
            default:
                break;
        }

    }
}
