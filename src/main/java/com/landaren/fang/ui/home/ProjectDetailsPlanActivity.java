/*
 * Shows one project's details and its plan lists, and runs the project's actions from one screen.
 * onResume and pull-to-refresh call getDetailInfo, which sends an info request and a plan request
 * to the presenter. Results come back through the ProjectDetailsPlanContract.View callbacks:
 * setProjectDetail fills the views and caches projectDetailInfo and detailPlan, and the click
 * handlers and action buttons read those cached values later. Action buttons pass through
 * onItemChildClick to dealBtnEvent, which opens another page through RouteTable, calls the
 * presenter, or shows a confirm dialog first. The on*Resp callbacks show a toast and request the
 * info again, and SHOWPOP tracks whether the action panel is open.
 */
package com.landaren.fang.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.map.Location2DMapActivity;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
import com.landaren.fang.ui.widget.dlg.IOSStyleDialog;
import com.landaren.fang.ui.widget.dlg.OrderFinishDialog;
import com.landaren.fang.ui.widget.dlg.PmConfirmPlanDialog;
import com.landaren.fang.ui.widget.timeview.TimePickerView;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.DateUtils;
import com.landaren.fang.utils.QRCodeUtil;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Every presenter request and most navigation from this screen pass projectId, so it must be set
 * before onResume first calls getDetailInfo.
 */
@Route(path = "/project/details/plan")
public class ProjectDetailsPlanActivity extends BaseActivity<ProjectDetailsPlanPresenter>
        implements ProjectDetailsPlanContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.tv_order_flag)
    TextView mTvOrderFlag;/*订单标签*/

    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;/*上门时间*/

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;/*工单二维码*/

    @BindView(R.id.iv_order_qrcode)
    ImageView mIvOrderQrcode;

    /**
     * Adapter for the additional-plan list; the original-plan list below uses a second field of
     * the same type, and both report child clicks to onItemChildClick.
     */
    @Inject
    ProjectDetailsPlanAdapter mProjectAdditionPlanAdapter;

    @BindView(R.id.ll_addition_plan)
    LinearLayout mLlAdditionPlan;/*追加方案*/

    @BindView(R.id.rcv_addition_list)
    RecyclerView mRcvAdditionList;/*追加方案列表*/

    @BindView(R.id.tv_addition_time)
    TextView mTvAdditionTime;/*追加方案时间*/

    @Inject
    ProjectDetailsPlanAdapter mProjectOriginalPlanAdapter;

    @BindView(R.id.ll_original_plan)
    LinearLayout mLlOriginalPlan;/*原方案*/

    @BindView(R.id.rcv_origin_list)
    RecyclerView mRcvOriginList;/*原方案列表*/

    @BindView(R.id.tv_origin_time)
    TextView mTvOriginTime;/*原方案时间*/


    @BindView(R.id.rl_qrcode)
    RelativeLayout mRlQrcode;/*扫码*/

    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;/*订单名字*/

    @BindView(R.id.tv_detail_start_time)
    TextView mTvDetailStartTime;/*订单开始时间*/

    @BindView(R.id.tv_detail_finish_time)
    TextView mTvDetailFinishTime;/*订单完成时间*/

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;/*订编号*/

    @BindView(R.id.tv_order_manager)
    TextView mTvOrderManager;/*经理姓名*/

    @BindView(R.id.iv_order_manager)
    ImageView mIvOrderManager;

    @BindView(R.id.tv_order_owner)
    TextView mTvOrderOwner;/*业主姓名*/

    @BindView(R.id.iv_order_owner)
    ImageView mIvOrderOwner;

    @BindView(R.id.tv_order_workchief)
    TextView mTvOrderWorkchief;/*工长姓名*/

    @BindView(R.id.iv_order_workchief)
    ImageView mIvOrderWorkchief;

    @BindView(R.id.tv_discount_prices)
    TextView mTvDiscountPrices;/*优惠*/

    @BindView(R.id.tv_final_price)
    TextView mTvFinalPrice;/*合计*/

    @BindView(R.id.rl_discount)
    RelativeLayout mRlDiscount;

    @BindView(R.id.view_plan_head)
    View mViewPlanHead;

    /**
     * Holds the action buttons that setProjectDetail keeps after it removes SETUP_VISIT_TIME;
     * onItemChildClick reads them back by position.
     */
    @Inject
    ProjectDetailsBtnAdapter mProjectDetailsBtnAdapter;

    /**
     * Gets no layout manager in initView; setProjectDetail sets one each time buttons arrive, so
     * the number of grid columns follows the button count.
     */
    @BindView(R.id.rv_project_operate)
    RecyclerView rvProjectOperate;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_visit_time)
    RelativeLayout mRlVisitTime;

    @BindView(R.id.view_visit_time)
    View mViewVisitTime;

    @BindView(R.id.ll_plan_detail)
    LinearLayout mLlPlanDetail;

    /**
     * 弹操作框的标识
     * 默认不显示,控制popwindow的显示隐藏
     */
    private boolean SHOWPOP = false;
    int planId = 0;/*工单的方案id*/
    /**
     * Kept as a String; pmConfirmPlan and the chat route parse it with Integer.parseInt, which
     * throws NumberFormatException if it is null or not numeric.
     */
    @Autowired
    String projectId;

    @BindView(R.id.rl_operate)
    RelativeLayout mRlOperate;

    /**
     * Last non-null info passed to setProjectDetail, and null until the first response, which is
     * why the dial and QR handlers check it first.
     */
    private ProjectDetailInfoModel projectDetailInfo;

    /**
     * Bitmap shown in the QR overlay; it is recycled and cleared when the overlay is dismissed so
     * its pixel memory is released.
     */
    private Bitmap qrImg;
    @BindView(R.id.iv_detail_operate)
    ImageView mIvDetailOperate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_details_plan;
    }

    @Override
    protected void initInjector() {
        // initView attaches the injected adapters to their RecyclerViews, so the adapter fields
        // must already be filled here.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        // The right button opens the site map from detailPlan, which is only set after a non-null
        // plan response.
        mTopBar.setCenterText("方案")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .setRighnBtnText("工地位置")
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        // Both coordinates are required, and an address alone is not enough;
                        // before any plan arrives, or when either coordinate is empty, only a
                        // toast shows.
                        if (detailPlan != null
                                && !StringUtil.isEmpty(detailPlan.getLongitude())
                                && !StringUtil.isEmpty(detailPlan.getLatitude())) {
                            Intent intent = new Intent(getApplicationContext(), Location2DMapActivity.class);
                            intent.putExtra("latitude", detailPlan.getLatitude());
                            intent.putExtra("longitude", detailPlan.getLongitude());
                            intent.putExtra("mAddress", detailPlan.getAddress());
                            startActivity(intent);
                        } else {
                            ToastUtil.s("暂无位置信息");
                        }
                    }
                });
        // Both plan lists use vertical linear layouts and the same child-click listener;
        // onItemChildClick tells the clicks apart by the id of the clicked view.
        mRcvAdditionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvAdditionList.setAdapter(mProjectAdditionPlanAdapter);
        mProjectAdditionPlanAdapter.setOnItemChildClickListener(this);

        mRcvOriginList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvOriginList.setAdapter(mProjectOriginalPlanAdapter);
        mProjectOriginalPlanAdapter.setOnItemChildClickListener(this);

        rvProjectOperate.setAdapter(mProjectDetailsBtnAdapter);
        mProjectDetailsBtnAdapter.setOnItemChildClickListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled, because the page shows one record and has nothing to
        // page through.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner ends at once rather than on the response, so the header closes even
                // if a request fails; new data arrives later through setProjectDetail.
                mSwipeRefreshLayout.finishRefresh();
                getDetailInfo();
            }
        });
    }

    /**
     * Sends two separate requests: info with the "original" tag, and plan. setProjectDetail
     * accepts either argument as null and only updates the parts whose data is present.
     */
    private void getDetailInfo() {
        mPresenter.getProjectDetailInfo(projectId, "original");
        mPresenter.getProjectDetailPlan(projectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made on pages opened from the action
        // buttons show without a manual refresh.
        getDetailInfo();
    }

    /**
     * Butter Knife binds every listed view to this one handler, which dispatches on the view id; a
     * listed id with no case below does nothing.
     */
    @OnClick({R.id.rl_qrcode, R.id.ll_call_owner, R.id.ll_call_manager, R.id.ll_call_workchief, R.id.tv_order_no, R.id.tv_order_plan_skip_log, R.id.rl_operate, R.id.iv_order_qrcode, R.id.rl_visit_time, R.id.iv_detail_operate, 2131362298})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_qrcode:
                // Tapping the overlay hides it and frees the bitmap; the isRecycled check keeps a
                // second tap from recycling it twice.
                mRlQrcode.setVisibility(View.GONE);
                if (qrImg != null && !qrImg.isRecycled()) {
                    qrImg.recycle();
                    qrImg = null;
                }
                break;

            case R.id.iv_order_qrcode:
                // The overlay is shown even when no QR URL is loaded; when a URL exists, a new 600
                // by 600 bitmap is built on each open and rl_qrcode recycles it later.
                mRlQrcode.setVisibility(View.VISIBLE);
                if (projectDetailInfo != null && !StringUtil.isEmpty(projectDetailInfo.getQrCodeUrl())) {
                    qrImg = QRCodeUtil.createQRCodeBitmap(projectDetailInfo.getQrCodeUrl(), 600, 600);
                    mIvQrcode.setImageBitmap(qrImg);
                }
                break;

            case R.id.ll_call_owner:
                // Returns without opening a dialog when details have not loaded or the owner has
                // no mobile number; the manager and work chief cases below follow the same rule
                // with their own numbers.
                if(projectDetailInfo==null || StringUtil.isEmpty(projectDetailInfo.getConsumerMobile())){
                    return;
                }
                ActionDialDialog actionDialDialog = new ActionDialDialog();
                if (actionDialDialog.getDialog() == null || !actionDialDialog.getDialog().isShowing()) {
                    actionDialDialog.setData(getActivity(),projectDetailInfo.getConsumerMobile());
                    actionDialDialog.show(getActivity().getFragmentManager(), "dial");
                }
                break;

            case R.id.ll_call_manager:
                if(projectDetailInfo==null || StringUtil.isEmpty(projectDetailInfo.getPmMobile())){
                    return;
                }
                ActionDialDialog actionDialDialog1 = new ActionDialDialog();
                if (actionDialDialog1.getDialog() == null || !actionDialDialog1.getDialog().isShowing()) {
                    actionDialDialog1.setData(getActivity(),projectDetailInfo.getPmMobile());
                    actionDialDialog1.show(getActivity().getFragmentManager(), "dial");
                }
                break;

            case R.id.ll_call_workchief:
                if(projectDetailInfo==null || StringUtil.isEmpty(projectDetailInfo.getWorkerLeaderMobile())){
                    return;
                }
                ActionDialDialog actionDialDialog2 = new ActionDialDialog();
                if (actionDialDialog2.getDialog() == null || !actionDialDialog2.getDialog().isShowing()) {
                    actionDialDialog2.setData(getActivity(),projectDetailInfo.getWorkerLeaderMobile());
                    actionDialDialog2.show(getActivity().getFragmentManager(), "dial");
                }

                break;

            case R.id.tv_order_no:
                String orderNo = mTvOrderNo.getText().toString().trim();
                // The text was set as "订单编号:" plus the number, so the part after the first colon
                // is copied: "订单编号:A123" copies "A123". With no colon, indexOf returns -1 and the
                // whole text is copied.
                if(ClipboardUtils.copyToClipboard(this,orderNo.substring(orderNo.indexOf(":")+1))){
                    ToastUtil.l("复制成功");
                }
                break;

            case R.id.tv_order_plan_skip_log:
                /*订单日志*/
                RouteTable.toProjectDetailsLog(projectId);
                break;

            case R.id.rl_operate:
                // Tapping the open action panel closes it and shows the toggle icon again; SHOWPOP
                // is reset so the next tap on the icon opens the panel.
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.rl_visit_time:
                // Only reachable while setProjectDetail has left the row clickable, which it does
                // when the SETUP_VISIT_TIME button is available.
                showTime();
                break;
            case R.id.iv_detail_operate:
                // SHOWPOP true means the panel is open; the panel and the icon always take
                // opposite visibility, and the flag flips after the views change.
                if (SHOWPOP) {
                    mRlOperate.setVisibility(View.GONE);
                    mIvDetailOperate.setVisibility(View.VISIBLE);
                } else {
                    mRlOperate.setVisibility(View.VISIBLE);
                    mIvDetailOperate.setVisibility(View.GONE);
                }
                SHOWPOP = !SHOWPOP;
                break;
        }
    }

    /**
     * Set only from a non-null plan; a later null plan hides the plan section but leaves this
     * field as it was.
     */
    private ProjectDetailPlanModel detailPlan;

    @Override
    public void setProjectDetail(ProjectDetailInfoModel projectDetailInfo, ProjectDetailPlanModel detailPlan) {
        if (projectDetailInfo != null) {
            this.projectDetailInfo = projectDetailInfo;
            mTvOrderName.setText(projectDetailInfo.getProjectName());
            mTvDetailStartTime.setText(projectDetailInfo.getStartTime());
            mTvDetailFinishTime.setText(projectDetailInfo.getPlanFinishTime());
            mTvOrderOwner.setText(projectDetailInfo.getConsumerName());
            // A user id of 0 hides the icon next to the owner's name; the manager and work chief
            // rows below follow the same rule.
            if (projectDetailInfo.getConsumerUserId() == 0) {
                mIvOrderOwner.setVisibility(View.GONE);
            } else {
                mIvOrderOwner.setVisibility(View.VISIBLE);
            }
            mTvOrderManager.setText(projectDetailInfo.getPmName());
            if (projectDetailInfo.getPmUserId() == 0) {
                mIvOrderManager.setVisibility(View.GONE);
            } else {
                mIvOrderManager.setVisibility(View.VISIBLE);
            }
            mTvOrderWorkchief.setText(projectDetailInfo.getWorkerLeaderName());
            if (projectDetailInfo.getWorkerLeaderUserId() == 0) {
                mIvOrderWorkchief.setVisibility(View.GONE);
            } else {
                mIvOrderWorkchief.setVisibility(View.VISIBLE);
            }
            mTvOrderFlag.setText(projectDetailInfo.getProjectTypeName());
            // The text is built as "订单编号:" plus the number, and the tv_order_no copy handler
            // depends on that colon to cut out the number.
            mTvOrderNo.setText("订单编号:" + projectDetailInfo.getProjectNo());
            // The literal "暂无" counts as unset, the same as an empty value, and shows the prompt
            // to pick a time instead.
            if (!StringUtil.isEmpty(projectDetailInfo.getVisitTime()) && !projectDetailInfo.getVisitTime().equals("暂无")) {
                mTvVisitTime.setText("上门时间:" + projectDetailInfo.getVisitTime());
            } else {
                mTvVisitTime.setText("点击设置预约上门时间");
            }
            // Splits the buttons: SETUP_VISIT_TIME drives the visit-time row, and every other
            // action goes to the button grid in list order.
            List<ProjectDetailInfoModel.ButtonsBean> buttons = projectDetailInfo.getButtons();
            if (buttons != null && buttons.size() > 0) {
                List<ProjectDetailInfoModel.ButtonsBean> mDatas = new ArrayList<>();//满足展示的工单操作按钮数组
                for (int i = 0; i < buttons.size(); i++) {
                    ProjectDetailInfoModel.ButtonsBean buttonsBean = buttons.get(i);

                    // Only this exact spelling is split off; any other action goes into the grid,
                    // including ones that dealBtnEvent has no branch for.
                    if(buttonsBean.getAction().equals("SETUP_VISIT_TIME")){//设置上门时间的按钮 单独处理
                        mViewVisitTime.setVisibility(View.VISIBLE);
                        mRlVisitTime.setVisibility(View.VISIBLE);
                        // Any value other than 1 makes the row unclickable, so showTime cannot be
                        // opened from it.
                        if(buttonsBean.getAvailable()==1){//1：设置 0:不可设置
                            mRlVisitTime.setClickable(true);
                        }else{
                            mRlVisitTime.setClickable(false);
                        }
                    }else {
                        mDatas.add(buttonsBean);
                    }
                }
                if(mDatas.size()==0){
                    mIvDetailOperate.setVisibility(View.GONE);
                }else{
                    mIvDetailOperate.setVisibility(View.VISIBLE);
                    // The column count equals the button count, capped at 4: 6 buttons give a
                    // 4-column grid of two rows (4 + 2), 3 give three columns, and a single button
                    // uses a vertical list.
                    if (mDatas.size() >= 4) {
                        rvProjectOperate.setLayoutManager(new GridLayoutManager(ProjectDetailsPlanActivity.this, 4));
                    } else if (mDatas.size() == 3) {
                        rvProjectOperate.setLayoutManager(new GridLayoutManager(ProjectDetailsPlanActivity.this, 3));
                    } else if (mDatas.size() == 2) {
                        rvProjectOperate.setLayoutManager(new GridLayoutManager(ProjectDetailsPlanActivity.this, 2));
                    } else {
                        rvProjectOperate.setLayoutManager(new LinearLayoutManager(ProjectDetailsPlanActivity.this));
                    }
                }
                // Replaces the adapter's data with the filtered list, so positions in
                // onItemChildClick index this list, not the original buttons.
                mProjectDetailsBtnAdapter.setNewData(mDatas);
            } else {
                // With no buttons at all, the toggle icon is hidden and old buttons are cleared so
                // a stale action cannot be tapped.
                mIvDetailOperate.setVisibility(View.GONE);
                mProjectDetailsBtnAdapter.setNewData(new ArrayList<>());
            }
        }

        // Becomes true when either plan list is non-empty; it controls the plan header and the
        // discount row.
        boolean hasPlan = false;
        if (detailPlan == null) {
            mLlPlanDetail.setVisibility(View.GONE);
        } else {
            // Reopens the section that an earlier null plan may have hidden.
            mLlPlanDetail.setVisibility(View.VISIBLE);
            this.detailPlan = detailPlan;
            planId = detailPlan.getPlanId();//存储工单的方案id

            if (detailPlan.getAdditionalPlans() != null && detailPlan.getAdditionalPlans().size() > 0) {//追加方案
                // An empty date leaves the label's previous text instead of clearing it; the
                // original-plan date below works the same way.
                if (!StringUtil.isEmpty(detailPlan.getAdditionalPlanDate())) {
                    mTvAdditionTime.setText(detailPlan.getAdditionalPlanDate());
                }
                mLlAdditionPlan.setVisibility(View.VISIBLE);
                // Hands the plan's own list to the adapter; each item is later read as a
                // PositionsBean in onItemChildClick.
                mProjectAdditionPlanAdapter.setNewData(detailPlan.getAdditionalPlans());
                hasPlan = true;
            } else {
                mLlAdditionPlan.setVisibility(View.GONE);
            }

            if (detailPlan.getPrimaryPlans() != null && detailPlan.getPrimaryPlans().size() > 0) {
                if (!StringUtil.isEmpty(detailPlan.getPrimaryPlanDate())) {
                    mTvOriginTime.setText(detailPlan.getPrimaryPlanDate());
                }
                mLlOriginalPlan.setVisibility(View.VISIBLE);
                mProjectOriginalPlanAdapter.setNewData(detailPlan.getPrimaryPlans());
                hasPlan = true;
            } else {
                mLlOriginalPlan.setVisibility(View.GONE);
            }

            // Discount and total are written even when both lists are empty; only their visibility
            // depends on hasPlan.
            mTvDiscountPrices.setText("- ¥" + detailPlan.getDiscountAmount());
            mTvFinalPrice.setText(detailPlan.getTotalAmount());
            if (hasPlan) {
                mViewPlanHead.setVisibility(View.VISIBLE);
                // The discount row appears only for users whose roles include PM or WORKER_LEADER,
                // and only when a plan list has items.
                if (GlobalData.getInstance().getUserRoles().contains("PM")
                        || GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")) {
                    mRlDiscount.setVisibility(View.VISIBLE);
                } else {
                    mRlDiscount.setVisibility(View.GONE);
                }
            } else {
                // With no plan items, both the header and the discount row are hidden, whatever
                // the user's role.
                mViewPlanHead.setVisibility(View.GONE);
                mRlDiscount.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSignResp(boolean success) {
        if (success) {
            ToastUtil.s("签到成功！");
        }
    }

    @Override
    public void onAcceptResp(boolean success) {
        if (success) {
            ToastUtil.s("接单成功！");
            // Reloads only the info half, with the "refresh" tag; the plan is not requested again
            // here.
            mPresenter.getProjectDetailInfo(projectId, "refresh");
        }
    }

    @Override
    public void onAppendResp(boolean success, String retMsg) {
        // On success the returned retMsg takes the last argument of toUploadPlan, where the other
        // calls pass projectId; an empty retMsg opens nothing.
        if (success) {
            if (!StringUtil.isEmpty(retMsg)) {
                RouteTable.toUploadPlan(3, projectDetailInfo.getProjectType(), retMsg);
            }
        }
    }

    @Override
    public void onFinishResp(boolean success) {
        if (success) {
            ToastUtil.s("订单完工！");
            mPresenter.getProjectDetailInfo(projectId, "refresh");
        }
    }

    @Override
    public void onVisitResp(boolean success) {
        if (success) {
            ToastUtil.s("预约成功！");
            mPresenter.getProjectDetailInfo(projectId, "refresh");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_plan_view:/*方案点击事件*/
                ProjectDetailPlanModel.PositionsBean item = (ProjectDetailPlanModel.PositionsBean) adapter.getItem(position);
                // Opens the materials summary for the tapped position, passing that item's planId
                // rather than the planId field.
                RouteTable.toProcessMaterialsSummary(4, projectDetailInfo.getProjectType(),
                        projectId, item.getPlanId(), String.valueOf(item.getPositionId()));
                break;
            case R.id.ll_project_operate: {//工单操作按钮
                // Reads the item from mProjectDetailsBtnAdapter directly rather than from the
                // adapter argument.
                ProjectDetailInfoModel.ButtonsBean mItem = mProjectDetailsBtnAdapter.getItem(position);
                dealBtnEvent(mItem);
            }
            break;
            case R.id.tv_daily_plan:
                mLlPlanDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 工单操作按钮事件处理
     */
    private void dealBtnEvent(ProjectDetailInfoModel.ButtonsBean mItem) {
        // Matches the action case-insensitively. Most branches start the action and then collapse
        // the panel and reset SHOWPOP; the dialog branches collapse first, and SEND_BACK and
        // PAY_ORDER leave the panel as it is. An action that matches no branch does nothing.
        String action = mItem.getAction();
        if (action.equalsIgnoreCase("ACCEPT")) {
            mPresenter.acceptProject(projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("REFUSE")) {
            RouteTable.toRejectOrder(projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("MEMO")) {
            RouteTable.toWhisperList(projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("ADD_PLAN")) {//追加方案
            RouteTable.toUploadPlan(0, projectDetailInfo.getProjectType(), projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("SELECT_WORKER_LEADER")) {//工长指定
            RouteTable.toArrangeWorkerLeader(projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("ADD_DETAIL_PLAN")) {//工长编写方案
            RouteTable.toUploadPlan(2, projectDetailInfo.getProjectType(), projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("ADD_PROJECT_RECOVER")) {//恢复追加
            // Calls the presenter instead of navigating; the reply reaches onAppendResp, which
            // opens the upload page with the returned message.
            mPresenter.prjectAppend("RECOVER", projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("EDIT_PLAN")) {//继续编辑工长方案
            RouteTable.toUploadPlan(1, projectDetailInfo.getProjectType(), projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("PM_CONFIRM_PLAN")) {/*PM确认方案*/
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
            // Nothing is sent until the dialog reports finish, so closing the dialog any other way
            // leaves the plan unconfirmed.
            PmConfirmPlanDialog dialogFragment = new PmConfirmPlanDialog();
            if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                dialogFragment.setData(getActivity(), new PmConfirmPlanDialog.lisn() {
                    @Override
                    public void onFinish() {
                        // projectId is parsed to an int here, and pmConfirmPlanResult reloads both
                        // halves on success.
                        mPresenter.pmConfirmPlan(Integer.parseInt(projectId));
                    }
                });
                dialogFragment.show(getActivity().getFragmentManager(), "pmConfirm");
            }
        } else if (action.equalsIgnoreCase("ARRANGE")) {/*安排排期*/
            RouteTable.toSchedule(false, projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("ASSIGN")) {/*工人签到*/
            RouteTable.toWorkerSignIn(projectId);
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("PROCESS")) {/*发布工单进度*/
            RouteTable.toPublishCompletionPics(projectId, projectDetailInfo.getProjectName());
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("SCHEDULE")) {/*工长排期*/
            RouteTable.toWorkerSchedule();
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
        } else if (action.equalsIgnoreCase("FINISH_PROJECT")) {/*订单完工*/
            mRlOperate.setVisibility(View.GONE);
            mIvDetailOperate.setVisibility(View.VISIBLE);
            SHOWPOP = false;
            OrderFinishDialog finishDialog = new OrderFinishDialog();
            if (finishDialog.getDialog() == null || !finishDialog.getDialog().isShowing()) {
                finishDialog.setData(getActivity(), new OrderFinishDialog.lisn() {
                    @Override
                    public void onFinish() {
                        // The finish request is sent only from the dialog's callback; onFinishResp
                        // then reloads the info.
                        mPresenter.finishProject(projectId);
                    }
                });
                finishDialog.show(getActivity().getFragmentManager(), "dlg");
            }
        } else if (action.equalsIgnoreCase("SEND_BACK")) {/*退回工单*/
            RouteTable.toProjectBack(projectId);
        } else if (action.equalsIgnoreCase("PAY_ORDER")) {/*支付款项*/
            RouteTable.toProjectPaymentMethod(projectId);
        }
    }

    public void showTime() {
        Calendar startDate = Calendar.getInstance();
        // The picker offers year, month, day and hour; the range below covers the current year and
        // the next one.
        TimePickerView timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY_HOURS);
        int start_year = startDate.get(Calendar.YEAR);
        int end_year = startDate.get(Calendar.YEAR) + 1;
        timePickerView.setRange(start_year, end_year);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Hour precision only: minutes are dropped, so a pick at 14:45 becomes hour "14".
                // The same string appears in the prompt and is sent to setVisitTime.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
                // When DateUtils.isBeforeHours returns true, only the toast shows and no
                // confirmation dialog opens.
                if (DateUtils.isBeforeHours(date)) {
                    ToastUtil.s("不可选择当前时间及之前的时间!");
                } else {
                    String formatDate = formatter.format(date);
                    IOSStyleDialog iosStyleDialog = new IOSStyleDialog();
                    if (iosStyleDialog.getDialog() == null || !iosStyleDialog.getDialog().isShowing()) {
                        iosStyleDialog.setData(getActivity(), "预约上门", "确定预约" + formatDate + "时上门？", new IOSStyleDialog.lisn() {
                            @Override
                            public void onOk() {
                                // Sends only after the user confirms; onVisitResp then reloads the
                                // info.
                                mPresenter.setVisitTime(projectId, formatDate);
                            }
                        });
                        iosStyleDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
            }
        });
        timePickerView.show();
    }

    @Override
    public void showMemberUserSig(String retMsg, String memberName, int memberId) {
        // Caches retMsg under "guester_service_info" so contactIm can reuse it; loginTUIKit
        // removes it again if login fails.
        SPUtils.getInstance().put("guester_service_info", retMsg);
        //登录TUIKit
        loginTUIKit(memberName, memberId, retMsg);
    }

    @Override
    public void pmConfirmPlanResult(boolean success) {
        // Reloads both info and plan, while the accept, finish and visit callbacks reload info
        // only.
        if (success)
            getDetailInfo();
    }

    private void loginTUIKit(String memberName, int memberId, String retMsg) {
        // Logs in with the current user's id and retMsg as the signature. On success it registers
        // the push token and opens a chat with memberId, parsing projectId to an int on the way.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), retMsg, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Removing the cached signature makes the next contactIm request a new one from
                // the presenter instead of reusing this one.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                //注册推送token
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(memberId));
                chatInfo.setChatName(memberName);
                //打开C2C聊天界面
                RouteTable.toGuesterChat(true, Integer.parseInt(projectId), memberId, chatInfo);
            }
        });
    }

    /**
     * 客服聊天
     */
    private void contactIm(String memberName, int memberId) {
        // Uses the cached signature when one is present and otherwise asks the presenter, whose
        // reply reaches showMemberUserSig; both paths end in loginTUIKit.
        String user_name = SPUtils.getInstance().getString("guester_service_info");
        if (TextUtils.isEmpty(user_name)) {
            mPresenter.getMemberUserSig(memberName, memberId);
        } else {
            //登录TUIKit
            loginTUIKit(memberName, memberId, user_name);
        }
    }
}
