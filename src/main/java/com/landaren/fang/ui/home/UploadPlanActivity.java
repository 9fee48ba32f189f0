/*
 * Screen for filling in and submitting a project's plan, driven by the route extras projectId,
 * type and from. On every resume it asks the presenter for the plan detail, which comes back
 * through setProjectDetailPlan; that method fills the position list and, for from 1 or 2, prefills
 * the form. The user then sets location, dates, shelf life, contract mode and pay plan through a
 * map event, pickers and bottom dialogs. showBtn decides whether the form is complete and recolors
 * the commit button. Commit and back both open UploadPlanDialog, whose callback submits through
 * the presenter. The chosen pay rate id is shared through the GlobalData singleton rather than a
 * field here.
 */
package com.landaren.fang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.EventType;
import com.landaren.fang.net.bean.PayRateModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.map.Check2DMapActivity;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ShelfLifeSelectBottomDialog;
import com.landaren.fang.ui.widget.dlg.UploadPlanDialog;
import com.landaren.fang.ui.widget.timeview.TimePickerView;
import com.landaren.fang.utils.DateUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Reached through the "/upload/plan" route. The presenter's answers arrive through the
 * UploadPlanContract.View methods below, and item-child taps come back through onItemChildClick.
 */
@Route(path = "/upload/plan")
public class UploadPlanActivity extends BaseActivity<UploadPlanPresenter> implements UploadPlanContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.et_project_address)
    EditText mEtProjectAddress;
    @BindView(R.id.tv_contract_sign_mode)
    TextView mTvContractSignMode;
    @BindView(R.id.rl_contract_sign_mode)
    RelativeLayout mRlContractSignMode;
    @BindView(R.id.rcv_plan_lists)
    RecyclerView mRcvPlanLists;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_assignment_area)
    TextView mTvAssignmentArea;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_shelf_life)
    TextView mTvShelfLife;
    @BindView(R.id.tv_commit_plan)
    TextView mTvCommitPlan;
    @BindView(R.id.tv_discount_count)
    TextView mTvDiscountCount;
    @BindView(R.id.ll_discount_count)
    LinearLayout mLlDiscountCount;
    /**
     * Filled by mActivityComponent.inject in initInjector, not by ButterKnife, so it is null until
     * that call has run; initView attaches it to mRcvPlanLists.
     */
    @Inject
    ProjectUploadPlanAdapter mProjectUploadPlanAdapter;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout mRlEndTime;
    @BindView(R.id.tv_pay_plan)
    TextView mTvPayPlan;
    @BindView(R.id.rl_assignment_area)
    RelativeLayout mRlAssignmentArea;
    @BindView(R.id.rl_pay_plan)
    RelativeLayout mRlPayPlan;
    /**
     * Set once the user picks a location, a date, a shelf life, a contract mode or a pay plan.
     * After that, reloads in setProjectDetailPlan stop overwriting the form with server values.
     */
    private boolean selecteTwice;
    /**
     * Location text, longitude and latitude come either from the map event or from server prefill.
     * showBtn and the submit check need all three to be non-empty; the coordinates are kept as
     * strings and passed on unchanged.
     */
    private String locationAddress;
    private String lng;
    private String lat;
    @Autowired
    String projectId;
    /**
     * Passed to the discount screen. It stays "0" until the first detail load replaces it with the
     * total budget amount.
     */
    private String totalCount = "0";
    private String projectName;
    /**
     * -1 means no shelf life is chosen yet, which blocks both showBtn and submission. The picker
     * yields 0 to 10, and a server prefill copies the warranty value as is.
     */
    private int shelfLifeIndex = -1;
    @Autowired
    String type;
    /**
     * Drives the title (3 versus any other value) and the locking of the area and start-time rows
     * (2). It also decides whether server values prefill the form (1 or 2) and is forwarded to the
     * routes opened from this screen.
     */
    @Autowired
    int from;// 1新增保养方案 2 重新提交保养方案 3 首次创建装修方案
    /**
     * 0 or 1, matching the two entries of the contract dialog and the server's contractType. It
     * stays 0 unless the user or a prefill changes it.
     */
    private int contractSignMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_plan;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only from == 3 gets the first title; 0, 1, 2 or any other value gets the second.
        if (from == 3) {
            mTopbar.setCenterText("上传装修方案");
        } else {
            mTopbar.setCenterText("上传维修方案");
        }
        mTopbar.setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider()
                .showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .showGuesterService()
                .setGuesterService(R.drawable.icon_add_order)
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarRightClick(View view) {
                        // The right icon opens the same route as the add-assignment button,
                        // carrying planId from the last detail load (0 before any load).
                        RouteTable.toMaintenancePlan(from, false, type, projectId, planId, "");
                    }

                    @Override
                    public void onTopBarLeftClick(View view) {
                        // Back does not finish directly: it opens the upload dialog with isClose
                        // true, and the dialog callbacks decide whether to submit and finish.
                        showUploadDialog(true);
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {

                    }

                });
        // With from 2 the area and start-time rows are made unclickable; the end-time row and
        // every other row keep their clickable state.
        if (from == 2) { //重新提交方案 进入修改了的方案是不能在修改的
            mRlAssignmentArea.setClickable(false);
            mRlStartTime.setClickable(false);
        } else {
            mRlAssignmentArea.setClickable(true);
            mRlStartTime.setClickable(true);
        }
        mRcvPlanLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvPlanLists.setAdapter(mProjectUploadPlanAdapter);
        // A removal request is handed to the presenter. Its outcome comes back in
        // removePlanResult, which reloads the whole plan on success.
        mProjectUploadPlanAdapter.setOnMaintainPlanItemClickListener(UploadPlanActivity.this, new ProjectUploadPlanAdapter.OnMaintainPlanItemClickListener() {
            @Override
            public void OnMaintainPlanItem(int parentPosition, int positionId, int index) {
                mPresenter.removePlanItem(parentPosition, positionId, index);
            }
        });
        mProjectUploadPlanAdapter.setOnItemChildClickListener(this);
        // Receives the selected PoiItem for the SelectLocationInfo event. The displayed address is
        // province, city, district name and snippet joined with no separator. Coordinates are
        // stored as strings, and adCode is set here only. Setting selecteTwice keeps later
        // onResume reloads from overwriting this choice with the server address.
        RxBus.getDefault().subscribe(this, EventType.SelectLocationInfo.getType(), new RxBus.Callback<PoiItem>() {
            @Override
            public void onEvent(PoiItem poiItem) {
                selecteTwice = true;
                locationAddress = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                mTvAssignmentArea.setText(locationAddress);
                lng = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                adCode = poiItem.getAdCode();
                showBtn();
            }
        });
        // Each edit of the project name field re-runs showBtn, because an empty name alone is
        // enough to dim the commit button.
        mEtProjectAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Reloads on every resume, including on returning from the plan, materials or map screens.
     * Each reload re-enters setProjectDetailPlan, which is why that method checks selecteTwice
     * before touching the form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getProjectDetailPlan(projectId);
    }

    @Override
    @OnClick({R.id.tv_add_assignment, R.id.tv_commit_plan, R.id.rl_shelf_life, R.id.ll_summary_count, R.id.rl_assignment_area,
            R.id.rl_start_time, R.id.rl_end_time, R.id.rl_pay_plan, R.id.rl_contract_sign_mode
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_assignment:
                RouteTable.toMaintenancePlan(from, false, type, projectId, planId, "");
                break;
            case R.id.tv_commit_plan:
                // showBtn both refreshes the button colors and gates the action: an incomplete
                // form leaves the tap without effect, and a complete one opens the dialog with
                // isClose false.
                if (showBtn()) {
                    showUploadDialog(false);
                } else {
                    break;
                }
                break;
            case R.id.rl_shelf_life:
                showShelfListDialog(); //货架期方案
                break;
            case R.id.ll_summary_count:
                // Sends the totalCount from the most recent detail load, or "0" if none has
                // arrived yet.
                RouteTable.toDisCount(projectId, totalCount); //优惠汇总
                break;
            case R.id.rl_assignment_area: //方案地区
                startActivity(new Intent(this, Check2DMapActivity.class));
                break;
            case R.id.rl_start_time:
                showTime("START"); //开始时间
                break;
            case R.id.rl_end_time:
                showTime("END"); //完成时间
                break;
            case R.id.rl_pay_plan:

                // The pay plan list is fetched fresh on each tap; the dialog opens only when the
                // presenter calls showPayPlan.
                getPayPlan();
                break;
            case R.id.rl_contract_sign_mode:
                showContractSignModeDialog();
                break;
            default:
                break;
        }


    }

    /**
     * Asks for the pay rates that belong to the current type; the result arrives asynchronously in
     * showPayPlan.
     */
    private void getPayPlan() {
        mPresenter.getPayPlan(type);
    }

    @Override
    public void showPayPlan(List<PayRateModel> payRateModels) {
        ShelfLifeSelectBottomDialog shelfLifeSelectBottomDialog = new ShelfLifeSelectBottomDialog();
        if (shelfLifeSelectBottomDialog.getDialog() == null || !shelfLifeSelectBottomDialog.getDialog().isShowing()) {
            List<ShelfLifeBean> list = new ArrayList<>();
            int length = payRateModels.size();
            for (int i = 0; i < length; i++) {
                PayRateModel payRateModel = payRateModels.get(i);
                list.add(new ShelfLifeBean(payRateModel.getRateId(), payRateModel.getPayRate()));
            }
            shelfLifeSelectBottomDialog.setWorkerAndListener(list, new ShelfLifeSelectBottomDialog.ShelfLifeWorkerSelectListener() {
                @Override
                public void shelfLifeSelect(ShelfLifeBean shelfLifeBean) {
                    GlobalData.getInstance().setPayRateId(shelfLifeBean.shelfLifeIndex);
                    selecteTwice = true;
                    mTvPayPlan.setText(shelfLifeBean.shelfLifeDate);
                }
            });
        }
        shelfLifeSelectBottomDialog.show(getSupportFragmentManager(), "payPlan");
    }

    @Override
    public void removePlanResult(boolean result) {
        if (result) {
            mPresenter.getProjectDetailPlan(projectId);
        }
    }

    /**
     * Offers exactly two entries, with index 0 and index 1. The picked index becomes
     * contractSignMode, and selecteTwice stops later reloads from replacing it with the server's
     * contractType.
     */
    private void showContractSignModeDialog() {
        ShelfLifeSelectBottomDialog shelfLifeSelectBottomDialog = new ShelfLifeSelectBottomDialog();
        if (shelfLifeSelectBottomDialog.getDialog() == null || !shelfLifeSelectBottomDialog.getDialog().isShowing()) {
            List<ShelfLifeBean> list = new ArrayList<>();
            list.add(new ShelfLifeBean(0, getResources().getString(R.string.guester_scene_sign_contract)));
            list.add(new ShelfLifeBean(1, getResources().getString(R.string.guester_electronic_contract)));
            shelfLifeSelectBottomDialog.setWorkerAndListener(list, new ShelfLifeSelectBottomDialog.ShelfLifeWorkerSelectListener() {
                @Override
                public void shelfLifeSelect(ShelfLifeBean shelfLifeBean) {
                    contractSignMode = shelfLifeBean.shelfLifeIndex;
                    selecteTwice = true;
                    mTvContractSignMode.setText(shelfLifeBean.shelfLifeDate);
                }
            });
        }
        shelfLifeSelectBottomDialog.show(getSupportFragmentManager(), "contractSignMode");
    }

    /**
     * Builds 11 entries: index 0 uses the no-date label, and indexes 1 to 10 use the formatted
     * label with that number, so picking the fourth entry gives shelfLifeIndex 3. Choosing one
     * marks selecteTwice and re-runs showBtn, since a shelf life of -1 keeps commit disabled.
     */
    private void showShelfListDialog() {
        ShelfLifeSelectBottomDialog shelfLifeSelectBottomDialog = new ShelfLifeSelectBottomDialog();
        if (shelfLifeSelectBottomDialog.getDialog() == null || !shelfLifeSelectBottomDialog.getDialog().isShowing()) {
            List<ShelfLifeBean> list = new ArrayList<>();
            list.add(new ShelfLifeBean(0, getResources().getString(R.string.guester_shelf_life_no_date)));
            for (int i = 1; i < 11; i++) {
                list.add(new ShelfLifeBean(i, getResources().getString(R.string.guester_shelf_life_date, String.valueOf(i))));
            }
            shelfLifeSelectBottomDialog.setWorkerAndListener(list, new ShelfLifeSelectBottomDialog.ShelfLifeWorkerSelectListener() {
                @Override
                public void shelfLifeSelect(ShelfLifeBean shelfLifeBean) {
                    mTvShelfLife.setText(shelfLifeBean.shelfLifeDate);
                    shelfLifeIndex = shelfLifeBean.shelfLifeIndex;
                    selecteTwice = true;
                    showBtn();
                }
            });
        }
        shelfLifeSelectBottomDialog.show(getSupportFragmentManager(), "shelfLife");
    }


    /**
     * isClose is handed to the dialog. onFinish submits only when address, coordinates, both dates,
     * shelf life and project name are filled. With isExit it finishes right away, without waiting for
     * onSubmmitResp.
     */
    private void showUploadDialog(boolean isClose) {
        UploadPlanDialog uploadPlanDialog = new UploadPlanDialog();
        if (uploadPlanDialog.getDialog() == null || !uploadPlanDialog.getDialog().isShowing()) {
            uploadPlanDialog.setData(this.getActivity(), new UploadPlanDialog.lisn() {

                @Override
                public void onFinish(boolean isExit) {
                    // Requires the same fields that showBtn checks. The pay rate id is read from
                    // GlobalData at this moment, so it is whichever value showPayPlan or the
                    // server prefill stored last.
                    if (!TextUtils.isEmpty(locationAddress) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(mTvStartTime.getText().toString().trim()) && !TextUtils.isEmpty(mTvEndTime.getText().toString().trim()) && -1 != shelfLifeIndex && !TextUtils.isEmpty(mEtProjectAddress.getText().toString().trim())) {
                        mPresenter.submitProjectPlan(projectId, locationAddress, lng, lat, mTvStartTime.getText().toString().trim(), mTvEndTime.getText().toString().trim(), shelfLifeIndex, contractSignMode, GlobalData.getInstance().getPayRateId(), adCode, mEtProjectAddress.getText().toString().trim());
                    }
                    if (isExit)
                        finish();
                }

                @Override
                public void onCancel(boolean isExit) {
                    if (isExit)
                        finish();
                }
            }, isClose);
            uploadPlanDialog.show(getSupportFragmentManager(), "upload");
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectDetailPlanModel.PositionsBean bean = mProjectUploadPlanAdapter.getItem(position);
        if (bean == null)
            return;
        RouteTable.toProcessMaterialsSummary(from, type, projectId, bean.getPlanId(), String.valueOf(bean.getPositionId()));

    }

    /**
     * Taken from the latest detail load and forwarded to the maintenance plan route; it stays 0
     * before the first load.
     */
    private int planId;

    @Override
    public void setProjectDetailPlan(ProjectDetailPlanModel bean) {
        if (bean == null)
            return;
        List<ProjectDetailPlanModel.PositionsBean> list = new ArrayList();
        if (bean.getAdditionalPlans() != null && bean.getAdditionalPlans().size() > 0)
            list.addAll(bean.getAdditionalPlans());
        if (bean.getPrimaryPlans() != null && bean.getPrimaryPlans().size() > 0)
            list.addAll(bean.getPrimaryPlans());
        mProjectUploadPlanAdapter.setNewData(list);
        planId = bean.getPlanId();
        // 0 means no pay rate chosen, so the server's rateId is only a starting value.
        // onSubmmitResp and onDestroy reset it to 0.
        if (GlobalData.getInstance().getPayRateId() == 0) {
            GlobalData.getInstance().setPayRateId(bean.getRateId());
        }
        totalCount = bean.getTotalBudgetAmount();
        mTvTotalCount.setText(bean.getTotalAmount());
        // The project name is filled only while the field is empty, so text the user typed
        // survives every reload.
        if (!StringUtil.isEmpty(bean.getProjectName()) && TextUtils.isEmpty(mEtProjectAddress.getText().toString().trim())) {
            projectName = bean.getProjectName();
            mEtProjectAddress.setText(projectName);
        }
        // Only existing plans (from 1 or 2) are prefilled, and only until the user has picked one
        // of the form's values (see selecteTwice).
        if (from == 1 || from == 2) {
            if (!selecteTwice) {
                if (!StringUtil.isEmpty(bean.getAddress())) {
                    locationAddress = bean.getAddress();
                    mTvAssignmentArea.setText(locationAddress);
                }
                if (!StringUtil.isEmpty(bean.getLatitude())) {
                    lat = bean.getLatitude();
                }
                if (!StringUtil.isEmpty(bean.getLongitude())) {
                    lng = bean.getLongitude();
                }
                if(!StringUtil.isEmpty(bean.getStartDate())){
                    mTvStartTime.setText(bean.getStartDate());
                }
                if(!StringUtil.isEmpty(bean.getFinishDate())){
                    mTvEndTime.setText(bean.getFinishDate());
                }
                // The warranty always becomes shelfLifeIndex here, so a server value clears the -1
                // "unset" state. 0 shows the no-date label, and another value up to 10, for
                // example 3, shows the formatted label with "3". A value above 10 sets the index
                // but leaves the label as it was.
                shelfLifeIndex = bean.getWarranty();
                if (bean.getWarranty() == 0) {
                    mTvShelfLife.setText(getResources().getString(R.string.guester_shelf_life_no_date));
                } else if (bean.getWarranty() <= 10) {
                    mTvShelfLife.setText(getResources().getString(R.string.guester_shelf_life_date, String.valueOf(bean.getWarranty())));
                }
                // For key accounts both the contract row and the pay plan row are hidden, and the
                // server's contract type and pay rate are not read; contractSignMode then keeps
                // its current value.
                if (bean.getKeyAccountFlag()) {
                    mRlContractSignMode.setVisibility(View.GONE);
                } else {
                    mRlContractSignMode.setVisibility(View.VISIBLE);
                    // A contractType other than 0 or 1 leaves both contractSignMode and its label
                    // unchanged.
                    if (bean.getContractType() == 0) {
                        contractSignMode = 0;
                        mTvContractSignMode.setText(getResources().getString(R.string.guester_scene_sign_contract));
                    } else if (bean.getContractType() == 1) {
                        contractSignMode = 1;
                        mTvContractSignMode.setText(getResources().getString(R.string.guester_electronic_contract));
                    }
                }
                if (bean.getKeyAccountFlag()) {
                    mRlPayPlan.setVisibility(View.GONE);
                } else {
                    mRlPayPlan.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(bean.getPayRate())) {
                        mTvPayPlan.setText(bean.getPayRate());
                    }
                }
            }
        }
        // The discount row appears only when equalZero reports a non-zero amount, and then shows
        // the server's amount text.
        if (StringUtil.equalZero(bean.getDiscountAmount())) {
            mLlDiscountCount.setVisibility(View.GONE);
        } else {
            mLlDiscountCount.setVisibility(View.VISIBLE);
            mTvDiscountCount.setText(bean.getDiscountAmount());
        }
        // Refreshes the commit button, since prefill may have filled or left empty the required
        // fields.
        showBtn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalData.getInstance().setPayRateId(0);
    }

    @Override
    public void onSubmmitResp(boolean success) {
        if (success) {
            GlobalData.getInstance().setPayRateId(0);
            finish();
        }
    }

    /**
     * Checks project name, address, latitude, longitude, start date, end date and shelf life in
     * that order. The first missing one dims the commit button with the 40p colors and returns
     * false; only when every check passes does it restore the full colors and return true.
     * Contract mode and pay rate are not checked.
     */
    private boolean showBtn() {
        if (StringUtil.isEmpty(mEtProjectAddress.getText().toString().trim())) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (StringUtil.isEmpty(locationAddress)) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (StringUtil.isEmpty(lat)) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (StringUtil.isEmpty(lng)) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (StringUtil.isEmpty(mTvStartTime.getText().toString().trim())) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (StringUtil.isEmpty(mTvEndTime.getText().toString().trim())) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        if (-1 == shelfLifeIndex) {
            mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
            mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary_40p));
            return false;
        }
        mTvCommitPlan.setTextColor(getResources().getColor(R.color.color_1a171b));
        mTvCommitPlan.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return true;
    }


    /**
     * Set only by the map location event; server prefill leaves it untouched. It is passed to
     * submitProjectPlan as is.
     */
    private String adCode;

    /**
     * The parameter is the "START" or "END" key and shadows the type field. The picker spans the
     * current year and the next one and does not wrap around. A day before today is refused with a
     * toast and changes nothing; otherwise the date is written as yyyy-MM-dd into the matching
     * field. Any other key changes neither field but still re-runs showBtn.
     */
    public void showTime(String type) {
        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView(UploadPlanActivity.this.getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);//开始到结束范围
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String date1 = dateFormat.format(date);
                if (DateUtils.isBeforeDay(date)) {
                    ToastUtil.s("不可选择当前时间之前的时间!");
                } else {
                    switch (type) {
                        case "START":
                            mTvStartTime.setText(date1);
                            selecteTwice = true;
                            break;
                        case "END":
                            mTvEndTime.setText(date1);
                            selecteTwice = true;
                            break;
                    }
                    showBtn();
                }
            }
        });
        pvTime.show();
    }

    /**
     * Row model shared by three dialogs. The index is a shelf life year count, a contract mode or
     * a pay rate id depending on the dialog, and shelfLifeDate holds the label shown for that row.
     */
    public class ShelfLifeBean {

        private int shelfLifeIndex;
        private String shelfLifeDate;

        public ShelfLifeBean(int shelfLifeIndex, String shelfLifeDate) {
            this.shelfLifeIndex = shelfLifeIndex;
            this.shelfLifeDate = shelfLifeDate;
        }

        public int getShelfLifeIndex() {
            return shelfLifeIndex;
        }

        public void setShelfLifeIndex(int shelfLifeIndex) {
            this.shelfLifeIndex = shelfLifeIndex;
        }

        public String getShelfLifeDate() {
            return shelfLifeDate;
        }

        public void setShelfLifeDate(String shelfLifeDate) {
            this.shelfLifeDate = shelfLifeDate;
        }

    }

}
