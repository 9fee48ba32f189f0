/*
 * Shows the waterproofing materials of a project's plan as two linked lists: groups at the top and
 * the selected group's items below. initView asks the presenter for materials using the project id
 * plus the type and plan id of the hosting MaintenancePlanActivity. setProcessMaterials then fills
 * both lists and selects the first group. Each item quantity change, from the minus or plus button
 * or the sub adapter's listener, also changes the group's total by the same amount. After a total
 * changes, the whole group list is posted as JSON on RxBus under the ProcessMaterial event type.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description: 施工方案的防水材料详情Fragment</p>
 *
 */

public class ProcessMaterialsFragment extends BaseFragment<ProcessMaterialsPresenter> implements ProcessMaterialsContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rcv_materials_title_lists)
    RecyclerView mRcvMaterialsTitleLists;
    @BindView(R.id.rcv_materials_subtitle_lists)
    RecyclerView mRcvMaterialsSubtitleLists;


    @Inject
    TitleAdapter mTitleAdapter;
    @Inject
    SubItemAdapter mSubItemAdapter;

    private List<ProcessMaterialsModel> materialsTitleLists = new ArrayList<>();
    /**
     * Index i holds the item list of group i, so indexOf on the list shown below gives the
     * position of its group in mTitleAdapter.
     */
    private List<List<ProcessMaterialsModel.ItemsBean>> materialsSubTitleLists = new ArrayList<>();// 是materialsTitleLists 的items列表
    /**
     * Read back from the arguments in initView, so the value survives when the system recreates
     * the fragment through the empty constructor.
     */
    private int projectId;

    public ProcessMaterialsFragment() {
    }

    public ProcessMaterialsFragment(int id) {
        this.projectId = id;
        Bundle args = new Bundle();
        args.putInt("projectId", id);
        setArguments(args);
    }

    /**
     * The project id is kept in a field and in the arguments, and used for the material request in
     * initView.
     */
    public static ProcessMaterialsFragment newInstance(int id) {
        return new ProcessMaterialsFragment(id);
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View mRootView) {
        // The arguments win over the field; a fragment built with the empty constructor and no
        // arguments keeps projectId 0.
        if (getArguments() != null) {
            projectId = getArguments().getInt("projectId");
        }
        mRcvMaterialsTitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvMaterialsTitleLists.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(this);

        mRcvMaterialsSubtitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvMaterialsSubtitleLists.setAdapter(mSubItemAdapter);
        mSubItemAdapter.setOnItemChildClickListener(this);

        // 子项用量变化时同步更新标题项的用量
        mSubItemAdapter.setQuantityChangeListener(new SubItemAdapter.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(int position, int changeQuantity) {
                // If the item is missing, preNum stays 0 and the whole new quantity is added to
                // the group. Otherwise only the difference is added: an item going from 3 to 5
                // moves a group total of 10 to 12.
                int preNum = 0;
                int curNum = changeQuantity;
                if (mSubItemAdapter.getItem(position) != null) {
                    preNum = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    mSubItemAdapter.getItem(position).setSelectedQuantity(curNum);
                }

                // If the shown list is not among the groups, index is -1. BaseQuickAdapter.getItem
                // returns null for an index outside its data, so the check below then skips the
                // group update.
                int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                if (mTitleAdapter.getItem(index) != null) {
                    int reNum = mTitleAdapter.getItem(index).getSelectedQuantity();
                    reNum += (curNum - preNum);
                    mTitleAdapter.getItem(index).setSelectedQuantity(reNum);
                    mTitleAdapter.notifyDataSetChanged();
                    String mData = JSONArray.toJSONString(mTitleAdapter.getData());
                    // Every group with its total is posted, not just the changed one, so
                    // subscribers always receive the full current state.
                    RxBus.getDefault().post(mData, EventType.ProcessMaterial.getType());
                }
            }
        });

        // The request needs the host activity's type and plan id, so no load happens while the
        // fragment is detached.
        MaintenancePlanActivity activity = (MaintenancePlanActivity) getActivity();
        if(activity!=null){
            mPresenter.getProcessMaterials(projectId, activity.getType(), activity.getPositionPlanId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int preNum = 0;
        int curNum = 0;
        switch (view.getId()) {
            case R.id.tv_title:
                // Marks the tapped group as the only checked one and shows its items below; the
                // size check skips the swap for a position past the loaded groups.
                setSelectItem(position);
                if (materialsSubTitleLists != null && position < materialsSubTitleLists.size()) {
                    mSubItemAdapter.setNewData(materialsSubTitleLists.get(position));
                }
                break;
            case R.id.tv_material_s:
                if (mSubItemAdapter.getItem(position) != null) {
                    preNum = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    // Quantities never drop below 0. At 0 the minus button does nothing, and the
                    // group total also stops at 0. For example, an item at 1 in a group at 4
                    // becomes 0 and 3.
                    if (preNum > 0){
                        curNum = preNum - 1;
                        mSubItemAdapter.getItem(position).setSelectedQuantity(curNum);
                        mSubItemAdapter.notifyDataSetChanged();

                        int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                        if (mTitleAdapter.getItem(index) != null) {
                            int reNum = mTitleAdapter.getItem(index).getSelectedQuantity();
                            if (reNum > 0){
                                reNum -= 1;
                                mTitleAdapter.getItem(index).setSelectedQuantity(reNum);
                            }
                            mTitleAdapter.notifyDataSetChanged();
                            String mData = JSONArray.toJSONString(mTitleAdapter.getData());
                            RxBus.getDefault().post(mData, EventType.ProcessMaterial.getType());
                        }
                    }
                }
                break;
            case R.id.tv_material_a:
                if (mSubItemAdapter.getItem(position) != null) {
                    preNum = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    // Plus has no upper limit; each tap adds one to the item and one to its
                    // group's total.
                    curNum = preNum + 1;
                    mSubItemAdapter.getItem(position).setSelectedQuantity(curNum);
                    mSubItemAdapter.notifyDataSetChanged();
                }

                int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                if (mTitleAdapter.getItem(index) != null) {
                    int reNum = mTitleAdapter.getItem(index).getSelectedQuantity();
                    reNum += 1;
                    mTitleAdapter.getItem(index).setSelectedQuantity(reNum);
                    mTitleAdapter.notifyDataSetChanged();
                    String mData = JSONArray.toJSONString(mTitleAdapter.getData());
                    RxBus.getDefault().post(mData, EventType.ProcessMaterial.getType());
                }
                break;
            case R.id.tv_material_title:
                if (mSubItemAdapter.getItem(position) != null) {
                    // Opens the description screen for the tapped item with its title and
                    // description text.
                    RouteTable.toDescription(mSubItemAdapter.getItem(position).getTitle(), mSubItemAdapter.getItem(position).getDescription());
                }
                break;

        }
    }

    /**
     * 刷新当前item状态
     *
     * @param pos
     */
    private void setSelectItem(int pos) {
        if (materialsTitleLists == null) {
            return;
        }
        // Only the group at pos ends up checked; a pos outside the list leaves every group
        // unchecked.
        for (int i = 0; i < materialsTitleLists.size(); i++) {
            materialsTitleLists.get(i).setChecked(i == pos);
        }
        mTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProcessMaterials(List<ProcessMaterialsModel> materials) {
        // A null result leaves the current lists and their display unchanged.
        if(materials==null){
            return;
        }
        // Both lists are emptied before refilling, so groups from an earlier load do not remain
        // alongside the new ones.
        if (materialsTitleLists != null) {
            materialsTitleLists.clear();
        }
        if (materialsSubTitleLists != null) {
            materialsSubTitleLists.clear();
        }

        materialsTitleLists.addAll(materials);
        mTitleAdapter.setNewData(materialsTitleLists);
        // The loaded totals are posted at once, so subscribers see the starting state before any
        // quantity is changed.
        String mData = JSONArray.toJSONString(mTitleAdapter.getData());
        RxBus.getDefault().post(mData, EventType.ProcessMaterial.getType());

        // The first group is checked by default, and its items are shown below once the
        // index-aligned lists are built.
        setSelectItem(0);

        // Built after the groups are set, in the same order, to keep materialsSubTitleLists
        // aligned index for index with materialsTitleLists.
        for (int i = 0; i < materialsTitleLists.size(); i++) {
            List<ProcessMaterialsModel.ItemsBean> items = materialsTitleLists.get(i).getItems();
            materialsSubTitleLists.add(items);
        }

        if (materialsSubTitleLists != null && materialsSubTitleLists.size() > 0) {
            mSubItemAdapter.setNewData(materialsSubTitleLists.get(0));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_materials;
    }
}
