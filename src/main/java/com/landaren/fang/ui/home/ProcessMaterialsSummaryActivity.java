/*
 * Screen that shows one project sub-plan: a location name, a list of material items, a
 * description, an amount and attached photos or videos. The route extras pick the title and which
 * actions appear. Each time the screen resumes it asks the presenter to load the plan by
 * positionPlanId. The presenter then calls setProjectSubPlanInfo, which fills the views and keeps
 * the model for the top bar's edit-list action. Tapping an item title opens that item's
 * description screen.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.widget.MultiFileImageView;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/process/materials/summary")
public class ProcessMaterialsSummaryActivity extends BaseActivity<ProcessMaterialsSummaryPresenter> implements ProcessMaterialsSummaryContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.tv_item_name)
    TextView mTvItemName;
    @BindView(R.id.rcv_summary_lists)
    RecyclerView mRcvSummaryLists;
    @BindView(R.id.tv_summary_content)
    TextView mTvSummaryContent;
    @BindView(R.id.mfiv_summary_imgs)
    MultiFileImageView mFivSummaryImgs;
    @BindView(R.id.ll_bottom_summary)
    LinearLayout mLlBottomSummary;
    @BindView(R.id.tv_summary_money)
    TextView mTvSummaryMoney;

    @Inject
    ProcessMaterialsSummaryAdapter mProcessMaterialsSummaryAdapter;
    @Autowired
    String positionPlanId;
    @Autowired
    String projectId;
    @Autowired
    String type;
    @Autowired
    int planId;
    /**
     * Picks the title and the actions. The values 3 and 4 get their own titles; any other value,
     * including the 0 left when the extra is missing, gets the third. Only 4 suppresses the edit
     * button and gates the bottom amount bar by role.
     */
    @Autowired
    int from;


    /**
     * Holds the last plan received. It stays null until the first successful load, so the
     * right-image action does nothing before then.
     */
    private ProjectSubPlanInfoModel subPlanInfoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_materials_summary;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (from == 3) {
            mTopbar.setCenterText("装修方案");
        } else if (from == 4) {
            mTopbar.setCenterText("方案详情");
            // PM or WORKER_LEADER wins even if WORKER is also held. A user with none of these
            // roles keeps the bar's visibility from the layout.
            if(GlobalData.getInstance().getUserRoles().contains("PM") || GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){
                mLlBottomSummary.setVisibility(View.VISIBLE);
            }else if (GlobalData.getInstance().getUserRoles().contains("WORKER")){
                mLlBottomSummary.setVisibility(View.GONE);
            }
        } else {
            mTopbar.setCenterText("维修方案");
        }
        mTopbar.setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider().showLeft().setLeftImage(R.drawable.icon_back_black)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarRightBtnClick(View view) {
                        // Passes the same route values on with true as the second argument, then
                        // closes this screen so it does not stay in the back stack.
                        RouteTable.toMaintenancePlan(from, true, type, projectId, planId, positionPlanId);
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                        if(subPlanInfoModel != null){
                            RouteTable.toProcessMaterialsEditlist(subPlanInfoModel);
                        }
                    }

                    @Override
                    public void onTopBarLeftClick(View view) {
                        finish();
                    }
                });
        mRcvSummaryLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvSummaryLists.setAdapter(mProcessMaterialsSummaryAdapter);
        mProcessMaterialsSummaryAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The plan is reloaded on every resume, not once in initView. So it is fetched again when
        // the user returns from the edit list or description screens opened here.
        mPresenter.getProjectSubPlanInfo(positionPlanId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter also registers clicks on the whole row, and those arrive here too but are
        // ignored. Only the title opens the description.
        if (view.getId() == R.id.tv_summary_material_title) {
            ProjectSubPlanInfoModel.ItemsBean itemsBean = mProcessMaterialsSummaryAdapter.getItem(position);
            RouteTable.toDescription(itemsBean.getItemName(), itemsBean.getDescription());
        }
    }

    @Override
    public void setProjectSubPlanInfo(ProjectSubPlanInfoModel subPlanInfoModel) {
        if (subPlanInfoModel == null){
            return;
        }
        this.subPlanInfoModel = subPlanInfoModel;
        // The edit button and right image are added only when the plan is editable (1) and from is
        // not 4. Nothing below hides them again, so they stay even if a later load reports the
        // plan as not editable.
        if(from != 4 && subPlanInfoModel.getEditable() == 1){
            //可编辑内容
            mTopbar.showRightBtn()
                    .setRighnBtnText("编辑")
                    .setRighnBtnTextColor(getResources().getColor(R.color.color_1a171b))
                    .showRight()
                    .setRightImage(R.drawable.icon_resort);
        }
        // Each field below is written only when present, so a null or empty value leaves whatever
        // the view already showed.
        if (!StringUtil.isEmpty(subPlanInfoModel.getPosition())) {
            mTvItemName.setText(subPlanInfoModel.getPosition());
        }
        if (subPlanInfoModel.getItems() != null) {
            mProcessMaterialsSummaryAdapter.setNewData(subPlanInfoModel.getItems());
        }
        if (subPlanInfoModel.getDescription() != null) {
            mTvSummaryContent.setText(subPlanInfoModel.getDescription());
        }
        if (subPlanInfoModel.getAmount() != null ){
            mTvSummaryMoney.setText(subPlanInfoModel.getAmount());
        }
        List<HomeWorkFileModel> fileModelList = new ArrayList<>();
        if (subPlanInfoModel.getPhotos() != null && subPlanInfoModel.getPhotos().size() > 0) {
            mFivSummaryImgs.setVisibility(View.VISIBLE);
            for (int i = 0; i < subPlanInfoModel.getPhotos().size(); i++) {
                HomeWorkFileModel model = new HomeWorkFileModel();
                model.setPicabsolutepath(subPlanInfoModel.getPhotos().get(i));
                // The suffix check is case-sensitive: "a.mp4" and "b.mov" become type 3, while
                // "c.jpg" and "d.MP4" become type 1.
                model.setType(subPlanInfoModel.getPhotos().get(i).endsWith(".mp4") || subPlanInfoModel.getPhotos().get(i).endsWith(".mov") ? 3 : 1);
                fileModelList.add(model);
            }
        }else{
            mFivSummaryImgs.setVisibility(View.GONE);
        }
        // Called even with no photos, so the hidden widget receives an empty list in place of the
        // previous one.
        mFivSummaryImgs.setList(fileModelList, new AudioResetInterface() {
            @Override
            public void reset() {

            }
        });
    }
}
