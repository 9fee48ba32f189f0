/*
 * Shows a maintenance plan's personnel requirements as two lists: groups at the top and the items
 * of the selected group below, where the user raises or lowers item quantities. initView wires
 * both lists and asks the presenter for data, and the presenter hands the result back through
 * setPersonnelRequirement. Every quantity change updates the item and its group total, then posts
 * the whole group list as JSON on RxBus under the PersonnelRequirement event type, so listeners
 * always receive every group's current total.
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

public class PersonnelRequirementFragment extends BaseFragment<PersonnelRequirementPresenter>
        implements PersonnelRequirementContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rcv_person_title_lists)
    RecyclerView mRcvPersonTitleLists;
    @BindView(R.id.rcv_person_subtitle_lists)
    RecyclerView mRcvPersonSubtitleLists;

    @Inject
    TitleAdapter mTitleAdapter;
    @Inject
    SubItemAdapter mSubItemAdapter;

    /**
     * Groups shown by mTitleAdapter; the adapter is given this same list, so flags and totals set
     * on these objects show after a notify.
     */
    private List<ProcessMaterialsModel> materialsTitleLists = new ArrayList<>();
    /**
     * One item list per group, at the same index as its group; looking up the list currently shown
     * in the sub adapter is how an item change finds its group.
     */
    private List<List<ProcessMaterialsModel.ItemsBean>> materialsSubTitleLists = new ArrayList<>();
    private int projectId;

    /**
     * Used when Android recreates the fragment; projectId then comes back from the arguments
     * bundle in initView.
     */
    public PersonnelRequirementFragment() {
    }

    /**
     * Puts projectId into the arguments as well, so the value survives recreation through the
     * empty constructor.
     */
    public PersonnelRequirementFragment(int projectId) {
        this.projectId = projectId;
        Bundle args = new Bundle();
        args.putInt("projectId", projectId);
        setArguments(args);
    }

    public static PersonnelRequirementFragment newInstance(int projectId) {
        PersonnelRequirementFragment fragment = new PersonnelRequirementFragment(projectId);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personnel_requirement;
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
        mRcvPersonTitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvPersonTitleLists.setAdapter(mTitleAdapter);
        // One listener serves both adapters; view ids tell the taps apart, so the adapter argument
        // of onItemChildClick is never read.
        mTitleAdapter.setOnItemChildClickListener(this);

        mRcvPersonSubtitleLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvPersonSubtitleLists.setAdapter(mSubItemAdapter);
        mSubItemAdapter.setOnItemChildClickListener(this);

        mSubItemAdapter.setQuantityChangeListener(new SubItemAdapter.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(int position, int quality) {
                int quantity = 0;
                if (mSubItemAdapter.getItem(position) != null) {
                    quantity = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    mSubItemAdapter.getItem(position).setSelectedQuantity(quality);
                }
                // The group total is only updated when a group item is returned for this index.
                int index = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());
                if (mTitleAdapter.getItem(index) != null) {
                    // apply the difference between new and old sub-item quantity to the title total
                    quantity = mTitleAdapter.getItem(index).getSelectedQuantity() + (quality - quantity);
                    mTitleAdapter.getItem(index).setSelectedQuantity(quantity);
                    mTitleAdapter.notifyDataSetChanged();

                    String ss = JSONArray.toJSONString(mTitleAdapter.getData());
                    RxBus.getDefault().post(ss, EventType.PersonnelRequirement.getType());
                }
            }
        });

        // Plan type and position plan id come from the host activity; the cast throws in any other
        // activity, and no load starts while no activity is attached.
        MaintenancePlanActivity mMaintenancePlanActivity = (MaintenancePlanActivity) getActivity();
        if (mMaintenancePlanActivity != null) {
            mPresenter.getPersonnelRequirement(projectId, mMaintenancePlanActivity.getType(), mMaintenancePlanActivity.getPositionPlanId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Plus raises the item and its group by one each, for example 3 and 10 become 4 and
            // 11.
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

                    String ss = JSONArray.toJSONString(mTitleAdapter.getData());
                    RxBus.getDefault().post(ss, EventType.PersonnelRequirement.getType());
                }
                break;
            // Minus acts only above zero, so quantities never go negative; the group total is
            // floored at zero too, and the RxBus post follows only an actual item decrement.
            case R.id.tv_material_s:
                if (mSubItemAdapter.getItem(position) != null) {
                    int count = mSubItemAdapter.getItem(position).getSelectedQuantity();
                    if (count > 0) {
                        mSubItemAdapter.getItem(position).setSelectedQuantity(--count);
                        mSubItemAdapter.notifyDataSetChanged();

                        int i = materialsSubTitleLists.indexOf(mSubItemAdapter.getData());

                        if (mTitleAdapter.getItem(i) != null) {
                            int j = mTitleAdapter.getItem(i).getSelectedQuantity();
                            if (j > 0) {
                                mTitleAdapter.getItem(i).setSelectedQuantity(--j);
                            }
                            mTitleAdapter.notifyDataSetChanged();
                            String ss = JSONArray.toJSONString(mTitleAdapter.getData());
                            RxBus.getDefault().post(ss, EventType.PersonnelRequirement.getType());
                        }

                    }
                }
                break;
            case R.id.tv_material_title:
                if (mSubItemAdapter.getItem(position) != null) {
                    RouteTable.toDescription(mSubItemAdapter.getItem(position).getTitle(), mSubItemAdapter.getItem(position).getDescription());
                }
                break;
            // Here position belongs to the group list; the size check keeps a tap beyond the built
            // item lists from throwing.
            case R.id.tv_title:
                setSelectItem(position);
                if (materialsSubTitleLists != null
                        && position < materialsSubTitleLists.size()) {
                    mSubItemAdapter.setNewData(materialsSubTitleLists.get(position));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks exactly one group and clears the rest; a position outside the list leaves every group
     * unchecked.
     */
    private void setSelectItem(int position) {
        if (materialsTitleLists != null) {
            for (int i = 0; i < materialsTitleLists.size(); i++) {
                materialsTitleLists.get(i).setChecked(i == position);
            }
            mTitleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPersonnelRequirement(List<ProcessMaterialsModel> respData) {
        // A null response is ignored and the previous lists stay shown.
        if (respData == null) return;

        if (materialsTitleLists != null) {
            materialsTitleLists.clear();
        }
        if (materialsSubTitleLists != null) {
            materialsSubTitleLists.clear();
        }

        // Order matters: group data, one post of the fresh totals, selecting the first group, then
        // building item lists index by index so they line up with the groups.
        materialsTitleLists.addAll(respData);
        mTitleAdapter.setNewData(materialsTitleLists);

        String json = JSONArray.toJSONString(mTitleAdapter.getData());
        RxBus.getDefault().post(json, EventType.PersonnelRequirement.getType());

        setSelectItem(0);
        for (int i = 0; i < materialsTitleLists.size(); i++) {
            materialsSubTitleLists.add(materialsTitleLists.get(i).getItems());
        }

        // Shows the first group's items to match setSelectItem(0); an empty response leaves the
        // item list as it was.
        if (materialsSubTitleLists != null && materialsSubTitleLists.size() > 0) {
            mSubItemAdapter.setNewData(materialsSubTitleLists.get(0));
        }
    }

}
