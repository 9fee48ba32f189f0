/*
 * Shows one project, identified by projectId, and drives the actions that can be taken on it.
 * Every onResume and every pull-to-refresh calls getDetailInfo, which sends three presenter
 * requests. The answers come back through setProjectDetailInfo, setProjectDetailDaily and
 * setProjectDetailPlan, which fill the views and keep projectDetailInfo and detailPlan for later
 * clicks. The action strings in the info model decide, through showBtns, which rows of the pop-up
 * operate menu are visible. onClick routes each row to another screen or to a presenter request,
 * and most response callbacks reload the info. Chat buttons reuse a stored user signature, or
 * fetch one first, then log in to the IM kit and open a single chat.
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
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.map.Location2DMapActivity;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.IOSStyleDialog;
import com.landaren.fang.ui.widget.dlg.OrderFinishDialog;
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
 * @description 项目详情
 */
@Route(path = "/project/details")
public class ProjectDetailsActivity extends BaseActivity<ProjectDetailsPresenter> implements ProjectDetailsContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * ButterKnife binds these views by id from activity_project_details; the setters and click
     * branches below only toggle their text and visibility.
     */
    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;

    @BindView(R.id.tv_detail_start_time)
    TextView mTvDetailStartTime;

    @BindView(R.id.tv_detail_finish_time)
    TextView mTvDetailFinishTime;

    @BindView(R.id.iv_detail_operate)
    ImageView mIvDetailOperate;

    @BindView(R.id.rl_operate)
    RelativeLayout mRlOperate;

    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;

    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;

    @BindView(R.id.ll_addition)
    LinearLayout mLlAddition;

    @BindView(R.id.ll_recover)
    LinearLayout mLlRecover;

    @BindView(R.id.ll_edit_plan)
    LinearLayout mLlEditPlan;

    @BindView(R.id.ll_arrange_worker)
    LinearLayout mLlArrangeWorker;

    @BindView(R.id.ll_arrange_workleader)
    LinearLayout mLlArrangeWorkleader;

    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;

    @BindView(R.id.ll_upload_pics)
    LinearLayout mLlUploadPics;

    @BindView(R.id.ll_reject)
    LinearLayout mLlReject;

    @BindView(R.id.ll_accept)
    LinearLayout mLlAccept;

    @BindView(R.id.ll_whisper)
    LinearLayout mLlWhisper;

    @BindView(R.id.ll_callback)
    LinearLayout mLlCallback;

    @BindView(R.id.ll_receipt)
    LinearLayout mLlReceipt;

    @BindView(R.id.ll_finish)
    LinearLayout mLlFinish;

    @BindView(R.id.tv_order_owner)
    TextView mTvOrderOwner;

    @BindView(R.id.tv_order_manager)
    TextView mTvOrderManager;

    @BindView(R.id.tv_order_workchief)
    TextView mTvOrderWorkchief;

    @BindView(R.id.tv_order_flag)
    TextView mTvOrderFlag;

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;

    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;

    @BindView(R.id.iv_order_owner)
    ImageView mIvOrderOwner;

    @BindView(R.id.iv_order_manager)
    ImageView mIvOrderManager;

    @BindView(R.id.iv_order_workchief)
    ImageView mIvOrderWorkchief;

    @BindView(R.id.tv_proposal_and_quotation)
    TextView mTvProposalAndQuotation;

    @BindView(R.id.rl_proposal_and_quotation)
    RelativeLayout mRlProposalAndQuotation;

    @BindView(R.id.tv_daily)
    TextView mTvDaily;

    @BindView(R.id.ll_plan_detail)
    LinearLayout mLlPlanDetail;

    @BindView(R.id.rl_daily_detail)
    RelativeLayout mRlDailyDetail;

    @BindView(R.id.iv_proposal_and_quotation_bottom)
    ImageView mIvProposalAndQuotationBottom;

    @BindView(R.id.iv_daily_bottom)
    ImageView mIvDailyBottom;

    @BindView(R.id.rcv_daily_list)
    RecyclerView mRcvDailyList;

    @BindView(R.id.rcv_addition_list)
    RecyclerView mRcvAdditionList;

    @BindView(R.id.rcv_origin_list)
    RecyclerView mRcvOriginList;

    @BindView(R.id.tv_discount_prices)
    TextView mTvDiscountPrices;

    @BindView(R.id.tv_final_price)
    TextView mTvFinalPrice;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_discount)
    RelativeLayout mRlDiscount;

    @BindView(R.id.tv_addition_time)
    TextView mTvAdditionTime;

    @BindView(R.id.tv_origin_time)
    TextView mTvOriginTime;

    @BindView(R.id.ll_addition_plan)
    LinearLayout mLlAdditionPlan;

    @BindView(R.id.ll_original_plan)
    LinearLayout mLlOriginalPlan;

    @BindView(R.id.view_plan_head)
    View mViewPlanHead;

    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;

    @BindView(R.id.rl_qrcode)
    RelativeLayout mRlQrcode;

    @BindView(R.id.rl_visit_time)
    RelativeLayout mRlVisitTime;

    @BindView(R.id.view_visit_time)
    View mViewVisitTime;

    @BindView(R.id.iv_order_qrcode)
    ImageView mIvOrderQrcode;

    /**
     * Set by mActivityComponent.inject in initInjector. Each adapter feeds one RecyclerView wired
     * in initView, and all three forward child clicks to onItemChildClick.
     */
    @Inject
    ProjectDetailsDailyAdapter mProjectDetailsDailyAdapter;

    /**
     * The addition-plan and original-plan lists use the same adapter type, held in two separate
     * fields so that each list gets its own setNewData call.
     */
    @Inject
    ProjectDetailsPlanAdapter mProjectAdditionPlanAdapter;

    @Inject
    ProjectDetailsPlanAdapter mProjectOriginalPlanAdapter;

    /**
     * Filled from the intent extra by the ARouter injector. Every presenter request and route here
     * uses it, and loginTUIKit parses it with Integer.parseInt.
     */
    @Autowired
    String projectId;
    String projectType;

    /**
     * Holds the last model passed to setProjectDetailInfo and is null until the first one arrives.
     * The menu rows, the chat buttons, the QR icon, onAppendResp and onItemChildClick read the
     * project type, name, ids or QR URL from it.
     */
    private ProjectDetailInfoModel projectDetailInfo;
    /**
     * Holds the last non-null plan model. The top bar's right button needs its latitude and
     * longitude to open the map.
     */
    private ProjectDetailPlanModel detailPlan;
    /**
     * True while the operate menu (mRlOperate) is showing and the toggle icon is hidden. Every
     * branch that closes the menu sets it back to false, so the next toggle click opens the menu
     * again.
     */
    private boolean SHOWPOP = false;
    /**
     * Copied from detailPlan.getPlanId() each time a plan model arrives.
     */
    int planId = 0;

    /**
     * Holds the bitmap built when the order QR icon is tapped. Tapping the overlay recycles it and
     * clears it to null.
     */
    private Bitmap qrImg;

    /**
     * The three adapters used in initView are only assigned through this injection.
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_details;
    }

    /**
     * Only configures views and listeners. The first data load comes from onResume.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        mTopBar.setCenterText("项目详情")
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

                    // detailPlan stays null until the first plan response, and a plan may lack
                    // coordinates. In either case the click only shows a toast instead of opening
                    // the map.
                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        if(detailPlan != null && !StringUtil.isEmpty(detailPlan.getLongitude()) && !StringUtil.isEmpty(detailPlan.getLatitude())){
                            Intent intent = new Intent(ProjectDetailsActivity.this.getApplicationContext(), Location2DMapActivity.class);
                            intent.putExtra("latitude", detailPlan.getLatitude());
                            intent.putExtra("longitude",detailPlan.getLongitude());
                            intent.putExtra("mAddress", detailPlan.getAddress());
                            startActivity(intent);
                        }else{
                            ToastUtil.s("暂无位置信息");
                        }
                    }
                });

        // Each list gets its own vertical LinearLayoutManager, because a layout manager cannot be
        // attached to two RecyclerViews.
        mRcvDailyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvDailyList.setAdapter(mProjectDetailsDailyAdapter);
        mProjectDetailsDailyAdapter.setOnItemChildClickListener(this);

        mRcvAdditionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvAdditionList.setAdapter(mProjectAdditionPlanAdapter);
        mProjectAdditionPlanAdapter.setOnItemChildClickListener(this);

        mRcvOriginList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvOriginList.setAdapter(mProjectOriginalPlanAdapter);
        mProjectOriginalPlanAdapter.setOnItemChildClickListener(this);

        // The header's accent and primary colours are set from the dark and white colour
        // resources.
        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled, and there is no paging.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs before the requests are sent, so the spinner closes at once
                // instead of waiting for the data.
                mSwipeRefreshLayout.finishRefresh();
                getDetailInfo();
            }
        });
    }

    /**
     * Sends three independent requests. Each response fills only its own part of the screen
     * through its matching set... callback.
     */
    private void getDetailInfo(){
        mPresenter.getProjectDetailInfo(projectId);
        mPresenter.getProjectDetailDaily(projectId);
        mPresenter.getProjectDetailPlan(projectId);
    }

    /**
     * Reloads on every resume, not just the first, so returning from any screen routed from here
     * shows fresh info, diary entries and plan.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDetailInfo();
    }

    /**
     * One handler for all the listed clickable views, dispatched on the view id.
     */
    @Override
    @OnClick({
            R.id.iv_detail_operate, R.id.rl_operate, R.id.ll_plan, R.id.ll_upload,
            R.id.ll_recover, R.id.ll_addition, R.id.ll_edit_plan, R.id.ll_arrange_worker,
            R.id.ll_arrange_workleader, R.id.ll_sign, R.id.ll_upload_pics, R.id.ll_reject,
            R.id.ll_accept, R.id.ll_whisper, R.id.ll_callback, R.id.ll_receipt,
            R.id.ll_finish, R.id.ll_call_owner, R.id.ll_call_manager, R.id.ll_call_workchief,
            R.id.tv_proposal_and_quotation, R.id.tv_daily, R.id.rl_qrcode,
            R.id.iv_order_qrcode, R.id.rl_visit_time, R.id.tv_order_no
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips between the open menu and the visible toggle icon, keeping SHOWPOP in step
            // with what is shown.
            case R.id.iv_detail_operate:
                if (SHOWPOP) {
                    mRlOperate.setVisibility(View.GONE);
                    mIvDetailOperate.setVisibility(View.VISIBLE);
                } else {
                    mRlOperate.setVisibility(View.VISIBLE);
                    mIvDetailOperate.setVisibility(View.GONE);
                }
                SHOWPOP = !SHOWPOP;
                break;

            // Tapping the menu's own container closes it the same way the toggle does.
            case R.id.rl_operate:
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            // Each menu row below first starts its action and then closes the menu exactly as the
            // rl_operate branch does.
            case R.id.ll_plan:
                RouteTable.toWorkerSchedule();
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            // The first argument of toUploadPlan selects a mode: 0 here, 2 for addition, 1 for
            // edit, and 3 in onAppendResp, which passes a plan id instead of the project id.
            // showBtns, which makes this row visible, runs only after projectDetailInfo has been
            // stored.
            case R.id.ll_upload:
                RouteTable.toUploadPlan(0, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_addition:
                RouteTable.toUploadPlan(2, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            // Sends a RECOVER append request. On success, onAppendResp opens the upload screen for
            // the plan id it returns.
            case R.id.ll_recover:
                mPresenter.prjectAppend("RECOVER", projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_edit_plan:
                RouteTable.toUploadPlan(1, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_arrange_worker:
                RouteTable.toSchedule(false, projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_arrange_workleader:
                RouteTable.toArrangeWorkerLeader(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_sign:
                RouteTable.toWorkerSignIn(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_upload_pics:
                RouteTable.toPublishCompletionPics(projectId, projectDetailInfo.getProjectName());
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_reject:
                RouteTable.toRejectOrder(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            // onAcceptResp reloads the info, so the button set shown by showBtns reflects the new
            // state.
            case R.id.ll_accept:
                mPresenter.acceptProject(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_whisper:
                RouteTable.toWhisperList(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_callback:
                RouteTable.toProjectBack(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            case R.id.ll_receipt:
                RouteTable.toProjectPaymentMethod(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;

            // The menu closes first. Only the dialog's onFinish callback sends finishProject, and
            // onFinishResp then reloads the info.
            case R.id.ll_finish:
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                OrderFinishDialog dialog = new OrderFinishDialog();
                if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    dialog.setData(getActivity(), new OrderFinishDialog.lisn() {
                        @Override
                        public void onFinish() {
                            mPresenter.finishProject(projectId);
                        }
                    });

                    dialog.show(getActivity().getFragmentManager(), "dlg");
                }
                break;

            // A user id of 0 makes the click do nothing. setProjectDetailInfo hides the matching
            // icon in the same case.
            case R.id.ll_call_owner:
                //业主
                if(projectDetailInfo.getConsumerUserId() != 0){
                    contactIm(projectDetailInfo.getConsumerName(), projectDetailInfo.getConsumerUserId());
                }

                break;

            case R.id.ll_call_manager:
                //项目经理
                if(projectDetailInfo.getPmUserId() != 0){
                    contactIm(projectDetailInfo.getPmName(),projectDetailInfo.getPmUserId());
                }

                break;

            case R.id.ll_call_workchief:
                //组长
                if(projectDetailInfo.getWorkerLeaderUserId() != 0){
                    contactIm(projectDetailInfo.getWorkerLeaderName(),projectDetailInfo.getWorkerLeaderUserId());
                }
                break;

            // Selects the plan tab: it highlights the tab title, shows its underline and the plan
            // panel, and hides the daily ones. tv_daily mirrors this, and tv_daily_plan in
            // onItemChildClick repeats it.
            case R.id.tv_proposal_and_quotation:
                mTvProposalAndQuotation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvDaily.setTextColor(getResources().getColor(R.color.color_99));
                mIvProposalAndQuotationBottom.setVisibility(View.VISIBLE);
                mIvDailyBottom.setVisibility(View.GONE);
                mLlPlanDetail.setVisibility(View.VISIBLE);
                mRlDailyDetail.setVisibility(View.GONE);
                break;

            case R.id.tv_daily:
                mTvDaily.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvProposalAndQuotation.setTextColor(getResources().getColor(R.color.color_99));
                mIvDailyBottom.setVisibility(View.VISIBLE);
                mIvProposalAndQuotationBottom.setVisibility(View.GONE);
                mRlDailyDetail.setVisibility(View.VISIBLE);
                mLlPlanDetail.setVisibility(View.GONE);
                break;

            // Hides the overlay and frees the bitmap. The isRecycled check stops a second recycle,
            // and the reset to null makes the next open build a fresh bitmap.
            case R.id.rl_qrcode:
                mRlQrcode.setVisibility(View.GONE);
                if(qrImg != null && !qrImg.isRecycled()){
                    qrImg.recycle();
                    qrImg=null;
                }
                break;

            // The overlay is shown even when there is no QR URL. A 600 by 600 bitmap is built only
            // when the info model has one.
            case R.id.iv_order_qrcode:
                mRlQrcode.setVisibility(View.VISIBLE);

                if(projectDetailInfo != null && !StringUtil.isEmpty(projectDetailInfo.getQrCodeUrl())){
                    qrImg = QRCodeUtil.createQRCodeBitmap(projectDetailInfo.getQrCodeUrl(), 600, 600);
                    mIvQrcode.setImageBitmap(qrImg);
                }
                break;

            // Whether this row reacts is set from the SETUP_VISIT_TIME button's available flag in
            // setProjectDetailInfo.
            case R.id.rl_visit_time:
                showTime();
                break;

            // Copies everything after the first colon. For the text "No:A12", indexOf returns 2
            // and substring(3) gives "A12". With no colon, indexOf returns -1 and the whole text
            // is copied.
            case R.id.tv_order_no:
                String orderNo = mTvOrderNo.getText().toString().trim();
                int i = orderNo.indexOf(":");
                String no = orderNo.substring(i + 1);
                boolean success = ClipboardUtils.copyToClipboard(this, no);
                if (success) {
                    ToastUtil.l("复制成功");
                }
                break;

            default:
                break;
        }
    }

    /**
     * A null model is ignored, so the screen and the stored model keep their previous values.
     */
    @Override
    public void setProjectDetailInfo(ProjectDetailInfoModel model) {
        if (model == null) return;
        this.projectDetailInfo = model;

        mTvOrderName.setText(model.getProjectName());
        mTvDetailStartTime.setText(model.getStartTime());
        mTvDetailFinishTime.setText(model.getPlanFinishTime());

        mTvOrderOwner.setText(model.getConsumerName());
        // A user id of 0 hides that person's icon; a non-zero id in a later model shows it again.
        if(model.getConsumerUserId() == 0){
            mIvOrderOwner.setVisibility(View.GONE);
        } else {
            mIvOrderOwner.setVisibility(View.VISIBLE);
        }

        mTvOrderManager.setText(model.getPmName());
        if(model.getPmUserId() == 0){
            mIvOrderManager.setVisibility(View.GONE);
        } else {
            mIvOrderManager.setVisibility(View.VISIBLE);
        }

        mTvOrderWorkchief.setText(model.getWorkerLeaderName());
        if(model.getWorkerLeaderUserId() == 0){
            mIvOrderWorkchief.setVisibility(View.GONE);
        } else {
            mIvOrderWorkchief.setVisibility(View.VISIBLE);
        }
        mTvOrderFlag.setText(model.getProjectTypeName());
        // The label ends with the ASCII colon that the tv_order_no click splits on to copy only
        // the number.
        mTvOrderNo.setText("订单编号:" + model.getProjectNo());

        // The visit time is shown unless it is empty or equal to the placeholder literal compared
        // here; in those cases the prompt text asks the user to set one.
        if(!StringUtil.isEmpty(model.getVisitTime()) && !model.getVisitTime().equals("暂无")){
            mTvVisitTime.setText("上门时间:" + model.getVisitTime());
        }else{
            mTvVisitTime.setText("点击设置预约上门时间");
        }

        //处理按钮
        List<String> acStrings = new ArrayList<>();
        // With no buttons at all, showBtns hides every menu row and the visit-time row, and the
        // toggle is hidden as well.
        if (model.getButtons() != null && model.getButtons().size() > 0) {
            // Collects every non-null action, duplicates included. A list holding SETUP_VISIT_TIME
            // twice has size 2, so showBtns keeps the toggle visible.
            for (int i = 0; i < model.getButtons().size(); i++) {
                ProjectDetailInfoModel.ButtonsBean bean = model.getButtons().get(i);
                if (bean != null && bean.getAction() != null) {
                    acStrings.add(bean.getAction());
                }

                // available == 1 makes the visit-time row clickable; any other value disables it.
                // If no SETUP_VISIT_TIME button is present, the clickability keeps its old value,
                // but showBtns hides the row.
                if(bean != null && "SETUP_VISIT_TIME".equals(bean.getAction())){
                    if(bean.getAvailable() == 1){
                        mRlVisitTime.setClickable(true);
                    }else{
                        mRlVisitTime.setClickable(false);
                    }
                }
            }
            // Runs after the loop so that showBtns sees the complete action list.
            showBtns(acStrings);
        } else {
            showBtns(acStrings);
            // Must follow showBtns, which makes the toggle visible for an empty list because that
            // list is not the visit-time-only case.
            mIvDetailOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Each known action string controls exactly one view, and every view is set both ways. A row
     * hidden by an earlier response therefore reappears when its action comes back, and unknown
     * strings change nothing.
     */
    private void showBtns(List<String> action) {
        if(action.contains("SETUP_VISIT_TIME")){
            mViewVisitTime.setVisibility(View.VISIBLE);
            mRlVisitTime.setVisibility(View.VISIBLE);
        }else{
            mViewVisitTime.setVisibility(View.GONE);
            mRlVisitTime.setVisibility(View.GONE);
        }

        // Example: [SETUP_VISIT_TIME] hides the toggle, while [SETUP_VISIT_TIME, MEMO] or an empty
        // list shows it.
        if(action.size() == 1 && action.contains("SETUP_VISIT_TIME")){
            mIvDetailOperate.setVisibility(View.GONE);
        }else{
            mIvDetailOperate.setVisibility(View.VISIBLE);
        }

        // Several action names differ from their view names: REFUSE maps to reject, MEMO to
        // whisper, ADD_PLAN to upload, ADD_DETAIL_PLAN to addition, ASSIGN to sign, PROCESS to
        // upload pics, SCHEDULE to plan, SEND_BACK to callback and PAY_ORDER to receipt.
        if (action.contains("ACCEPT")) {
            mLlAccept.setVisibility(View.VISIBLE);
        } else {
            mLlAccept.setVisibility(View.GONE);
        }
        if (action.contains("REFUSE")) {
            mLlReject.setVisibility(View.VISIBLE);
        } else {
            mLlReject.setVisibility(View.GONE);
        }
        if (action.contains("MEMO")) {
            mLlWhisper.setVisibility(View.VISIBLE);
        } else {
            mLlWhisper.setVisibility(View.GONE);
        }
        if (action.contains("ADD_PLAN")) {
            mLlUpload.setVisibility(View.VISIBLE);
        } else {
            mLlUpload.setVisibility(View.GONE);
        }
        if (action.contains("SELECT_WORKER_LEADER")) {
            mLlArrangeWorkleader.setVisibility(View.VISIBLE);
        } else {
            mLlArrangeWorkleader.setVisibility(View.GONE);
        }
        if (action.contains("ADD_DETAIL_PLAN")) {
            mLlAddition.setVisibility(View.VISIBLE);
        } else {
            mLlAddition.setVisibility(View.GONE);
        }
        if (action.contains("ADD_PROJECT_RECOVER")) {
            mLlRecover.setVisibility(View.VISIBLE);
        } else {
            mLlRecover.setVisibility(View.GONE);
        }
        if (action.contains("EDIT_PLAN")) {
            mLlEditPlan.setVisibility(View.VISIBLE);
        } else {
            mLlEditPlan.setVisibility(View.GONE);
        }
        if (action.contains("ARRANGE")) {
            mLlArrangeWorker.setVisibility(View.VISIBLE);
        } else {
            mLlArrangeWorker.setVisibility(View.GONE);
        }
        if (action.contains("ASSIGN")) {
            mLlSign.setVisibility(View.VISIBLE);
        } else {
            mLlSign.setVisibility(View.GONE);
        }
        if (action.contains("PROCESS")) {
            mLlUploadPics.setVisibility(View.VISIBLE);
        } else {
            mLlUploadPics.setVisibility(View.GONE);
        }
        if (action.contains("SCHEDULE")) {
            mLlPlan.setVisibility(View.VISIBLE);
        } else {
            mLlPlan.setVisibility(View.GONE);
        }
        if (action.contains("FINISH_PROJECT")) {
            mLlFinish.setVisibility(View.VISIBLE);
        } else {
            mLlFinish.setVisibility(View.GONE);
        }
        if (action.contains("SEND_BACK")) {
            mLlCallback.setVisibility(View.VISIBLE);
        } else {
            mLlCallback.setVisibility(View.GONE);
        }
        if (action.contains("PAY_ORDER")) {
            mLlReceipt.setVisibility(View.VISIBLE);
        } else {
            mLlReceipt.setVisibility(View.GONE);
        }
    }

    /**
     * A null list is ignored. Otherwise setNewData replaces the adapter's items rather than
     * appending to them.
     */
    @Override
    public void setProjectDetailDaily(List<ProjectDetailDailyModel> models) {
        if (models == null) return;
        mProjectDetailsDailyAdapter.setNewData(models);
    }

    /**
     * A null plan hides the whole plan panel even if the plan tab is selected, and detailPlan
     * keeps its previous value.
     */
    @Override
    public void setProjectDetailPlan(ProjectDetailPlanModel planModel) {
        if(planModel == null) {
            mLlPlanDetail.setVisibility(View.GONE);
            return;
        }

        this.detailPlan = planModel;
        planId = detailPlan.getPlanId();

        // Becomes true when either plan list is non-empty. It controls the plan header line and
        // the discount row below.
        boolean showBottomLine = false;
        if(planModel.getAdditionalPlans() != null && planModel.getAdditionalPlans().size() > 0){
            // An empty date leaves the previous date text in place; the list itself is still
            // replaced.
            if(!StringUtil.isEmpty(planModel.getAdditionalPlanDate())){
                mTvAdditionTime.setText(planModel.getAdditionalPlanDate());
            }
            mLlAdditionPlan.setVisibility(View.VISIBLE);
            mProjectAdditionPlanAdapter.setNewData(planModel.getAdditionalPlans());
            showBottomLine = true;
        }else{
            mLlAdditionPlan.setVisibility(View.GONE);
        }

        if(planModel.getPrimaryPlans() != null && planModel.getPrimaryPlans().size() > 0){
            if(!StringUtil.isEmpty(planModel.getPrimaryPlanDate())){
                mTvOriginTime.setText(planModel.getPrimaryPlanDate());
            }
            mLlOriginalPlan.setVisibility(View.VISIBLE);
            mProjectOriginalPlanAdapter.setNewData(planModel.getPrimaryPlans());
            showBottomLine = true;
        }else{
            mLlOriginalPlan.setVisibility(View.GONE);
        }

        // Amounts are shown exactly as the model gives them. For example, a discount of "20"
        // displays as "- ¥20".
        mTvDiscountPrices.setText("- ¥" + planModel.getDiscountAmount());
        mTvFinalPrice.setText(planModel.getTotalAmount());

        // The discount row appears only when at least one plan list is shown and the user's roles
        // include PM or WORKER_LEADER. With no plans, both the header line and the discount row
        // are hidden.
        if(showBottomLine){
            mViewPlanHead.setVisibility(View.VISIBLE);
            if(!GlobalData.getInstance().getUserRoles().contains("PM")
            && !GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){
                mRlDiscount.setVisibility(View.GONE);
            }else{
                mRlDiscount.setVisibility(View.VISIBLE);
            }

        }else{
            mViewPlanHead.setVisibility(View.GONE);
            mRlDiscount.setVisibility(View.GONE);
        }

    }

    /**
     * Only shows a toast and reloads nothing.
     */
    @Override
    public void onSignResp(boolean suc) {
        if (suc) {
            ToastUtil.s("签到成功！");
        }
    }

    /**
     * Reloads only the info, which refreshes the buttons. The diary and plan are not requested
     * again.
     */
    @Override
    public void onAcceptResp(boolean suc) {
        if (suc) {
            ToastUtil.s("接单成功！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }

    /**
     * The planId parameter shadows the field. On success, mode 3 of the upload screen opens with
     * the returned id in place of projectId.
     */
    @Override
    public void onAppendResp(boolean suc, String planId) {
        if (suc) {
            if (!StringUtil.isEmpty(planId)) {
                RouteTable.toUploadPlan(3, projectDetailInfo.getProjectType(), planId);
            }
        }
    }

    @Override
    public void onFinishResp(boolean suc) {
        if (suc) {
            ToastUtil.s("订单完工！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }

    /**
     * A successful visit booking reloads the info, so the visit time label and buttons update.
     */
    @Override
    public void onVisitResp(boolean suc) {
        if(suc){
            ToastUtil.s("预约成功！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }
    /**
     * Shared by all three adapters and dispatched on the clicked child's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_plan_view:
                // The cast relies on ll_plan_view appearing only in plan adapter rows, whose items
                // are PositionsBean. The position id is passed as a string, and route mode 4 is
                // used.
                ProjectDetailPlanModel.PositionsBean positionsBean = (ProjectDetailPlanModel.PositionsBean)adapter.getItem(position);
                RouteTable.toProcessMaterialsSummary(4, projectDetailInfo.getProjectType(),
                        projectId, positionsBean.getPlanId(), String.valueOf(positionsBean.getPositionId()));
                break;

            // A diary item's plan link switches to the plan tab exactly as
            // tv_proposal_and_quotation does.
            case R.id.tv_daily_plan:
                mTvProposalAndQuotation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvDaily.setTextColor(getResources().getColor(R.color.color_99));
                mIvProposalAndQuotationBottom.setVisibility(View.VISIBLE);
                mIvDailyBottom.setVisibility(View.GONE);
                mLlPlanDetail.setVisibility(View.VISIBLE);
                mRlDailyDetail.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Offers year, month, day and hour, with the range limited to the current year and the next
     * one.
     */
    public void showTime(){

        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY_HOURS);

        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);

        pvTime.setCyclic(false);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The time is formatted to hour precision and minutes are dropped. Locale.CHINA
                // fixes the digits and separators.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
                // Any time that DateUtils.isBeforeHours flags is rejected with a toast, and no
                // dialog opens.
                if (DateUtils.isBeforeHours(date)) {
                    ToastUtil.s("不可选择当前时间及之前的时间!");
                } else {
                    String str = sdf.format(date);
                    IOSStyleDialog dialogFragment = new IOSStyleDialog();
                    if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                        dialogFragment.setData(getActivity(), "预约上门", "确定预约" + str + "时上门？", new IOSStyleDialog.lisn() {
                            @Override
                            public void onOk() {
                                // Only confirming the dialog sends the formatted time. onVisitResp
                                // then reloads the info.
                                mPresenter.setVisitTime(projectId, str);
                            }
                        });
                        dialogFragment.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
            }
        });
        pvTime.show();
    }

    /**
     * Stores the fetched signature under the same key that contactIm reads, so later chat clicks
     * skip the fetch. It then logs in for the requested peer.
     */
    @Override
    public void showMemberUserSig(String memberUserSig, String userName, int userId) {
        SPUtils.getInstance().put("guester_service_info", memberUserSig);
        loginTUIKit(userName, userId, memberUserSig);
    }

    /**
     * Logs in as the current user from GlobalData. The userId and userName arguments describe the
     * chat peer, not the account that logs in.
     */
    private void loginTUIKit(String userName, int userId,String userSig){
        // On success, it registers the push token, builds a single chat (type 1) with the peer,
        // and opens it. Integer.parseInt requires projectId to be a decimal int string.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                //登录成功，进入chat页面
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                //组装聊天所需的基本参数：
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);//设置聊天类型，单聊
                chatInfo.setId(String.valueOf(userId));//设置用户id
                chatInfo.setChatName(userName);//设置聊天的名称。

                RouteTable.toGuesterChat(true, Integer.parseInt(projectId), userId, chatInfo);
            }

            @Override
            public void onError(String module, int errCode, String errInfo) {
                // The stored signature is removed on failure, so the next contactIm call fetches a
                // new one instead of retrying the same one.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errInfo);
            }
        });
    }

    /**
     * Uses the stored signature if one exists. Otherwise it asks the presenter for one, and
     * showMemberUserSig then continues the login.
     */
    private void contactIm(String name, int userId){
        //获取SP存取的 userSig
        String guestUserSig = SPUtils.getInstance().getString("guester_service_info");
        if(TextUtils.isEmpty(guestUserSig)){
            mPresenter.getMemberUserSig(name, userId);
        }else{
            loginTUIKit(name, userId, guestUserSig);
        }
    }
}
