/*
 * Lets the user build one part of a project plan across tabbed pages, then submits it as a new
 * plan or as an edit of an existing one. The pages report their data on RxBus events, and the
 * subscriptions in initView store it in fields: the address, the description, the photos and three
 * item lists. The address fields decide whether the done button is active. Tapping done flattens
 * the selected items into JSON through returnPersonLists and calls the presenter. The presenter
 * answers through onAddResp, onAddEdit or setProjectSubPlanInfo.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.ProcessMaterialsModel;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.net.bean.SubmmitPlanItemModel;
import com.landaren.fang.ui.common.FragmentsAdapter;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maintenance/plan")
public class MaintenancePlanActivity extends BaseActivity<MaintenancePlanPresenter> implements MaintenancePlanContract.View {
    /**
     * A value of 3 selects the first top bar title, and any other value selects the second. The
     * value is also forwarded to the summary screen.
     */
    @Autowired
    int from;
    @Autowired
    boolean edit; //是否是编辑，默认false

    /**
     * Only tested for the substring "WATER". Null, empty or any other text leaves out the optional
     * page and its tab.
     */
    @Autowired
    String type;
    /**
     * Passed through Integer.parseInt for three pages, so it must hold a decimal integer. Null or
     * non-numeric text throws NumberFormatException inside initView.
     */
    @Autowired
    String projectId;//项目id
    @Autowired
    int planId;//方案id
    @Autowired
    String positionPlanId;//部位id

    @BindView(R.id.topbar)
    TopBar mTopbar;

    @BindView(R.id.stl_maintenanceplan_title)
    SlidingTabLayout mStlMaintenanceplanTitle;

    @BindView(R.id.vp_maintenanceplan)
    ViewPager mVpMaintenanceplan;

    /**
     * Index 0 always holds the AddressInfoFragment, and setProjectSubPlanInfo casts that entry.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private String address = "";

    private String desc = "";

    /**
     * Replaced as a whole on each photo event. A submit made before any photo event sends this
     * empty array.
     */
    private String[] pics = new String[]{};
    /**
     * These three lists are cleared and refilled in place by their events, so they always keep the
     * same references.
     */
    private List<ProcessMaterialsModel> processMaterialLists = new ArrayList<>(); //防水
    private List<ProcessMaterialsModel> personnelRequirementLists = new ArrayList<>();
    private List<ProcessMaterialsModel> additionsLists = new ArrayList<>();

    /**
     * Rebuilt from scratch by returnPersonLists on every done tap.
     */
    private List<SubmmitPlanItemModel> allItems = new ArrayList<>();


    /**
     * Gate for the done button. Only showBtn sets it, and it is true only after a non-empty
     * address has arrived.
     */
    private boolean isEditProjectName = false;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_plan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        if (from == 3) {
            mTopbar.setCenterText("装修方案");
        } else {
            mTopbar.setCenterText("维修方案");
        }
        mTopbar.setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .setRighnBtnText("完成")
                .setRighnBtnTextColor(getResources().
                        getColor(R.color.color_1a171b_40p))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                        //①判断isEditProjectName 是否满足条件
                        if (!isEditProjectName) {
                            return;
                        }

                        //② 整理数据
                        String mPersonLists = returnPersonLists(processMaterialLists, personnelRequirementLists, additionsLists);

                        //③点击后判断是添加还是编辑
                        if (edit) {
                            mPresenter.getProjectPlanEdit(planId, positionPlanId, address, desc, pics, mPersonLists);
                            return;
                        } else {
                            mPresenter.getProjectPlanAdd(projectId, planId, address, desc, pics, mPersonLists);
                        }
                    }
                });

        List<String> stringTitle = new ArrayList<String>();

        fragmentList.add(AddressInfoFragment.newInstance());

        // The optional page and its title are added under the same test, which keeps pages and tab
        // titles aligned. For example, type "WATER_A" gives four pages with four titles, and a
        // null type gives three of each.
        if (!StringUtil.isEmpty(type) &&
                type.contains("WATER")) {
            fragmentList.add(ProcessMaterialsFragment.newInstance(Integer.parseInt(projectId)));
        }

        fragmentList.add(PersonnelRequirementFragment.newInstance(Integer.parseInt(projectId)));
        fragmentList.add(AdditionalFragment.newInstance(Integer.parseInt(projectId)));

        stringTitle.add("部位");
        if (!StringUtil.isEmpty(type) &&
                type.contains("WATER")) {
            stringTitle.add("防水");
        }
        stringTitle.add("单项");
        stringTitle.add("附加");

        FragmentsAdapter mViewPagerAdapter = new FragmentsAdapter(getSupportFragmentManager(), MaintenancePlanActivity.this.getApplicationContext(), fragmentList, stringTitle);
        mVpMaintenanceplan.setAdapter(mViewPagerAdapter);
        // No more than four pages are ever created here, so a limit of 4 keeps every page alive
        // while the user switches tabs.
        mVpMaintenanceplan.setOffscreenPageLimit(4);

        mStlMaintenanceplanTitle.setViewPager(mVpMaintenanceplan);

        //部位名称
        RxBus.getDefault().subscribe(this, EventType.AddressName.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {
                        address = s;
                        showBtn(address, personnelRequirementLists);
                    }
                });


        //部位描述
        RxBus.getDefault().subscribe(this, EventType.AddressDesc.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {
                        desc = s;
                    }
                });

        //部位图片
        RxBus.getDefault().subscribe(this, EventType.AddressPics.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {
                        // For example, "a.jpg,&,b.jpg" gives two entries, while an empty string
                        // gives one empty entry.
                        pics = s.split(",&,");
                    }
                });

        //防水页面
        RxBus.getDefault().subscribe(this, EventType.ProcessMaterial.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {

                        if (processMaterialLists != null) {
                            processMaterialLists.clear();
                            processMaterialLists.addAll(JSONArray.parseArray(s, ProcessMaterialsModel.class));
                        }
                    }
                });

        //人员页面
        RxBus.getDefault().subscribe(this, EventType.PersonnelRequirement.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {

                        if (personnelRequirementLists != null) {
                            personnelRequirementLists.clear();
                            personnelRequirementLists.addAll(JSONArray.parseArray(s, ProcessMaterialsModel.class));

                            // showBtn looks only at the address, so this call just refreshes the
                            // button with the latest address.
                            showBtn(address, personnelRequirementLists);
                        }
                    }
                });

        //其他
        RxBus.getDefault().subscribe(this, EventType.Additional.getType(),
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String s) {

                        if (additionsLists != null) {
                            Logger.e(TAG, "bw=======================MaintenancePlanActivity Additional = " + additionsLists.size());
                            additionsLists.clear();
                            additionsLists.addAll(JSONArray.parseArray(s, ProcessMaterialsModel.class));

                            showBtn(address, personnelRequirementLists);
                        }
                    }
                });

        // In edit mode the existing part plan is loaded, and its result arrives in
        // setProjectSubPlanInfo.
        if(edit){
            mPresenter.getProjectSubPlanInfo(positionPlanId);
        }
    }

    /**
     * 汇总所有项目
     */
    private String returnPersonLists(List<ProcessMaterialsModel> processMaterialLists, List<ProcessMaterialsModel> personnelRequirementLists, List<ProcessMaterialsModel> additionsLists) {
        // Clearing the shared field keeps repeated done taps from piling up items.
        if (allItems != null) {
            allItems.clear();
        }

        List<ProcessMaterialsModel> allPersonLists = new ArrayList<>();

        //防水项目
        allPersonLists.addAll(processMaterialLists);
        allPersonLists.addAll(personnelRequirementLists);
        allPersonLists.addAll(additionsLists);

        // All three lists empty gives "". Lists with nothing selected still reach the end and
        // serialize an empty array instead.
        if (allPersonLists.size() == 0) {
            return "";
        }

        // The count advances only when an item is added, so seq numbers run without gaps across
        // all groups.
        int count = 1;

        for (int i = 0; i < allPersonLists.size(); i++) {
            ProcessMaterialsModel processMaterialsModel = allPersonLists.get(i);

            if (processMaterialsModel.getSelectedQuantity() > 0) {

                List<ProcessMaterialsModel.ItemsBean> items = processMaterialsModel.getItems();

                for (int k = 0; k < items.size(); k++) {
                    ProcessMaterialsModel.ItemsBean itemsBean = items.get(k);

                    if (itemsBean.getSelectedQuantity() > 0) {

                        SubmmitPlanItemModel model = new SubmmitPlanItemModel();
                        model.setItemId(itemsBean.getItemId());
                        model.setItemName(itemsBean.getTitle());
                        model.setDescription(itemsBean.getDescription());
                        model.setQuantity(itemsBean.getSelectedQuantity());
                        model.setPhotoUrl(itemsBean.getPhotoUrl());
                        model.setUnitPrice(itemsBean.getPrice());
                        model.setUnit(itemsBean.getUnit());
                        model.setSeq(count);
                        allItems.add(model);
                        count++;
                    }
                }
            }
        }

        return JSONArray.toJSONString(allItems);
    }


    /**
     * 根据部位名称切换完成按钮的可用状态
     *
     * @param mAddress
     * @param mPersonnelRequirementLists
     */
    private void showBtn(String mAddress, List<ProcessMaterialsModel> mPersonnelRequirementLists) {
        if (StringUtil.isEmpty(mAddress)) {
            isEditProjectName = false;

            mTopbar.setRighnBtnTextColor(getResources().getColor(R.color.color_1a171b_40p));
            return;
        }
        isEditProjectName = true;


        mTopbar.setRighnBtnTextColor(getResources().getColor(R.color.color_1a171b));
    }

    public String getType() {
        return type;
    }

    @Override
    public void onAddResp(boolean ret, Long data) {
        if (ret) {
            RouteTable.toProcessMaterialsSummary(from, type, projectId, planId, String.valueOf(data));
            finish();
        }
    }

    @Override
    public void onAddEdit(boolean ret, String data) {
        if (ret) {
            RouteTable.toProcessMaterialsSummary(from, type, projectId, planId, data);
            finish();
        }
    }

    @Override
    public void setProjectSubPlanInfo(ProjectSubPlanInfoModel model) {

        if(model == null){
            return;
        }
        ((AddressInfoFragment)fragmentList.get(0)).showContent(model);
    }

    public String getPositionPlanId() {
        return positionPlanId;
    }
}
