/*
 * Loads its project's additional groups in initView, passing the host MaintenancePlanActivity's
 * plan type and position plan id to the presenter. setAdditional fills two parallel lists, the
 * titles and each title's items at the same index, then checks the first title and shows its
 * items. Plus, minus and typed changes update a sub-item and move its title's total by the same
 * amount. The title is found by looking up the shown items list in materialsSubTitleLists, and
 * each change ends with a post.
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
 * The "附加" tab of the plan screen: title rows and the sub-items of the selected title. Every
 * quantity change posts the JSON of all title rows on the RxBus under the Additional event type.
 */
public class AdditionalFragment extends BaseFragment<AdditionalPresenter>
        implements AdditionalContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rcv_additional_title_lists)
    RecyclerView mRcvAdditionalTitleLists;
    @BindView(R.id.rcv_additional_subtitle_lists)
    RecyclerView mRcvAdditionalSubtitleLists;

    @Inject
    TitleAdapter mTitleAdapter;
    @Inject
    SubItemAdapter mSubItemAdapter;

    /**
     * Backs mTitleAdapter once setAdditional runs; setSelectItem marks which entry is checked.
     */
    private List<ProcessMaterialsModel> materialsTitleLists = new ArrayList<>();
    /**
     * Index i holds the items list of title i.
     */
    private List<List<ProcessMaterialsModel.ItemsBean>> materialsSubTitleLists = new ArrayList<>();
    /**
     * Set by the one-argument constructor, then read back from the arguments in initView.
     */
    private int projectId;

    /**
     * The no-argument form lets the system recreate the fragment; projectId then comes only from
     * the arguments.
     */
    public AdditionalFragment() {
    }

    public AdditionalFragment(int projectId) {
        this.projectId = projectId;
        // Saved in the arguments too, because a recreated fragment starts with projectId 0 and
        // initView reads the Bundle.
        Bundle args = new Bundle();
        args.putInt("projectId", projectId);
        setArguments(args);
    }

    public static AdditionalFragment newInstance(int projectId) {
        return new AdditionalFragment(projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            projectId = getArguments().getInt("projectId");
        }
        mRcvAdditionalTitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvAdditionalTitleLists.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(this);

        mRcvAdditionalSubtitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvAdditionalSubtitleLists.setAdapter(mSubItemAdapter);
        mSubItemAdapter.setOnItemChildClickListener(this);

        mSubItemAdapter.setQuantityChangeListener(new SubItemAdapter.OnQuantityChangeListener() {
            // For example, a sub-item going from 2 to 5 under a title showing 7 sets the title to
            // 7 + (5 - 2) = 10.
            @Override
            public void onQuantityChange(int position, int quality) {
                // The title total moves by the difference between the new and the old quantity.
                int quantity = 0;
                // With no sub-item at this position, quantity stays 0 and the whole new value is
                // added to the title.
                if (mSubItemAdapter.getItem(position) != null) {
                    quantity = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    mSubItemAdapter.getItem(position).setSelectedQuantity(quality);
                }
                // List.indexOf matches by equals, which compares lists element by element, so the
                // first title with equal items wins; no match gives -1.
                int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                if (mTitleAdapter.getItem(index) != null) {
                    quantity = mTitleAdapter.getItem(index).getSelectedQuantity() + (quality - quantity);
                    mTitleAdapter.getItem(index).setSelectedQuantity(quantity);
                    mTitleAdapter.notifyDataSetChanged();
                    postAdditional();
                }
            }
        });

        // The cast requires a MaintenancePlanActivity host; when the fragment is detached,
        // getActivity is null and nothing is requested.
        MaintenancePlanActivity mMaintenancePlanActivity = (MaintenancePlanActivity) getActivity();
        if (mMaintenancePlanActivity != null) {
            mPresenter.getAdditional(projectId, mMaintenancePlanActivity.getType(), mMaintenancePlanActivity.getPositionPlanId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Plus raises the sub-item and its title total by one each.
            case R.id.tv_material_a:
                if (mSubItemAdapter.getItem(position) != null) {
                    int count = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    mSubItemAdapter.getItem(position).setSelectedQuantity(++count);
                    mSubItemAdapter.notifyDataSetChanged();
                }
                int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                if (mTitleAdapter.getItem(index) != null) {
                    int count = mTitleAdapter.getItem(index).getSelectedQuantity();
                    mTitleAdapter.getItem(index).setSelectedQuantity(++count);
                    mTitleAdapter.notifyDataSetChanged();
                    postAdditional();
                }
                break;
            // Minus stops at 0 for the sub-item and for the title total.
            case R.id.tv_material_s:
                if (mSubItemAdapter.getItem(position) != null) {
                    int count = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    // At 0 the click changes nothing, neither the sub-item nor its title.
                    if (count > 0) {
                        mSubItemAdapter.getItem(position).setSelectedQuantity(--count);
                        mSubItemAdapter.notifyDataSetChanged();

                        int i = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                        if (mTitleAdapter.getItem(i) != null) {
                            int j = mTitleAdapter.getItem(i).getSelectedQuantity();
                            // The title is floored at 0 on its own, yet the list is refreshed and
                            // posted either way.
                            if (j > 0) {
                                mTitleAdapter.getItem(i).setSelectedQuantity(--j);
                            }
                            mTitleAdapter.notifyDataSetChanged();
                            postAdditional();
                        }
                    }
                }
                break;
            case R.id.tv_material_title:
                if (mSubItemAdapter.getItem(position) != null) {
                    RouteTable.toDescription(mSubItemAdapter.getItem(position).getTitle(), mSubItemAdapter.getItem(position).getDescription());
                }
                break;
            case R.id.tv_title:
                // Checks the tapped title and swaps in its items; the size check skips titles
                // without a matching items entry.
                setSelectItem(position);
                if (position < materialsSubTitleLists.size()) {
                    mSubItemAdapter.setNewData(materialsSubTitleLists.get(position));
                }
                break;
            default:
                break;
        }
    }

    private void postAdditional() {
        // The whole title list is serialized each time, so listeners always get the full state
        // rather than only the changed row.
        String ss = JSONArray.toJSONString(mTitleAdapter.getData());
        RxBus.getDefault().post(ss, EventType.Additional.getType());
    }

    private void setSelectItem(int position) {
        // Leaves only the title at position checked; a position outside the list unchecks every
        // title.
        for (int i = 0; i < materialsTitleLists.size(); i++) {
            materialsTitleLists.get(i).setChecked(i == position);
        }
        mTitleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdditional(List<ProcessMaterialsModel> respData) {
        // A null response keeps the current rows; an empty one clears both lists.
        if (respData == null) return;

        materialsTitleLists.clear();
        materialsSubTitleLists.clear();

        materialsTitleLists.addAll(respData);
        mTitleAdapter.setNewData(materialsTitleLists);
        postAdditional();

        setSelectItem(0);
        // Built after setNewData and in the same order as the titles, so index i of both lists
        // refers to one group.
        for (int i = 0; i < materialsTitleLists.size(); i++) {
            materialsSubTitleLists.add(materialsTitleLists.get(i).getItems());
        }

        // Shows the first title's items, matching the check set by setSelectItem(0).
        if (materialsSubTitleLists.size() > 0) {
            mSubItemAdapter.setNewData(materialsSubTitleLists.get(0));
        }
    }

}
