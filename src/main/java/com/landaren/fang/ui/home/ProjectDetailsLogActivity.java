/*
 * Shows one project's log screen. The top part holds the project's details: name, dates, owner,
 * manager, work leader, type, order number and visit time. Below it is a pull-to-refresh list of
 * daily entries, keyed by the projectId that ARouter injects from the launching Intent. Every
 * onResume and every pull-to-refresh asks the presenter for the detail info and the daily list,
 * and the replies come back through setProjectDetailInfo and setProjectDetailDaily. The server's
 * button action codes decide which operation-panel items are visible, and onClick sends each item
 * to another screen, a presenter call or a dialog. Success callbacks from accept, finish and
 * visit-time requests show a toast and reload the detail info.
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
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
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
 * 项目详情-日志
 *
 */
@Route(path = "/project/details/log")
public class ProjectDetailsLogActivity extends BaseActivity<ProjectDetailsLogPresenter>
        implements ProjectDetailsLogContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplied by mActivityComponent.inject in initInjector; initView sets it on the daily list
     * and registers this activity as its child-click listener.
     */
    @Inject
    ProjectDetailsDailyAdapter mProjectDetailsDailyAdapter;

    @BindView(R.id.topbar)
    TopBar mTopBar;

    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_detail_start_time)
    TextView mTvDetailStartTime;
    @BindView(R.id.tv_detail_finish_time)
    TextView mTvDetailFinishTime;
    @BindView(R.id.tv_order_owner)
    TextView mTvOrderOwner;
    @BindView(R.id.iv_order_owner)
    ImageView mIvOrderOwner;
    @BindView(R.id.tv_order_manager)
    TextView mTvOrderManager;
    @BindView(R.id.iv_order_manager)
    ImageView mIvOrderManager;
    @BindView(R.id.tv_order_workchief)
    TextView mTvOrderWorkchief;
    @BindView(R.id.iv_order_workchief)
    ImageView mIvOrderWorkchief;
    @BindView(R.id.tv_order_flag)
    TextView mTvOrderFlag;

    @BindView(R.id.iv_order_qrcode)
    ImageView mIvOrderQrcode;
    /**
     * Divider shown and hidden together with mRlVisitTime in showBtns.
     */
    @BindView(R.id.view_visit_time) View mViewVisitTime;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.rl_visit_time)
    RelativeLayout mRlVisitTime;
    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;

    @BindView(R.id.rcv_daily_list)
    RecyclerView mRcvDailyList;

    /**
     * Plan data used only by the top bar's location button; it is null until setProjectDetailPlan
     * receives a non-null model, and while null the button just shows a toast.
     */
    private ProjectDetailPlanModel detailPlan;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Latest detail reply; null until the first non-null reply arrives, and a later null reply
     * keeps the previous one. onClick reads it for project type, name, phone numbers and QR URL,
     * and onAppendResp reads the project type.
     */
    private ProjectDetailInfoModel projectDetailInfo;
    /**
     * Filled from the Intent's "projectId" extra by the generated ARouter injector; it is sent
     * with every presenter request and route, and loginTUIKit parses it with Integer.parseInt.
     */
    @Autowired String projectId;

    @BindView(R.id.rl_qrcode)
    RelativeLayout mRlQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.rl_operate)
    RelativeLayout mRlOperate;

    @BindView(R.id.ll_accept)
    LinearLayout mLlAccept;
    @BindView(R.id.ll_reject)
    LinearLayout mLlReject;
    @BindView(R.id.ll_whisper)
    LinearLayout mLlWhisper;
    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;
    @BindView(R.id.ll_arrange_workleader)
    LinearLayout mLlArrangeWorkleader;
    @BindView(R.id.ll_addition)
    LinearLayout mLlAddition;
    @BindView(R.id.ll_recover)
    LinearLayout mLlRecover;
    @BindView(R.id.ll_edit_plan)
    LinearLayout mLlEditPlan;
    @BindView(R.id.ll_arrange_worker)
    LinearLayout mLlArrangeWorker;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.ll_upload_pics)
    LinearLayout mLlUploadPics;
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    @BindView(R.id.ll_finish)
    LinearLayout mLlFinish;
    @BindView(R.id.ll_callback)
    LinearLayout mLlCallback;

    /**
     * True while the operation panel mRlOperate is open; every branch that opens or closes the
     * panel also flips mIvDetailOperate, so the trigger icon and the panel stay in opposite
     * states.
     */
    private boolean SHOWPOP;
    @BindView(R.id.iv_detail_operate)
    ImageView mIvDetailOperate;

    /**
     * Bitmap for the enlarged QR code, kept so the rl_qrcode tap can recycle it and drop the
     * reference when the overlay closes.
     */
    private Bitmap qrImg;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_details_log;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        // The right button opens a map of the site from detailPlan; the left image closes the
        // screen.
        mTopBar.setCenterText("日志")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
                .setRighnBtnText("工地位置")
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {

                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        // Needs the plan and both coordinates; if any is missing a toast is shown
                        // and no map screen starts.
                        if (detailPlan == null || StringUtil.isEmpty(detailPlan.getLongitude()) || StringUtil.isEmpty(detailPlan.getLatitude())) {
                            ToastUtil.s("暂无位置信息");
                            return;
                        }

                        // Passes the plan's latitude, longitude and address under the extra keys
                        // latitude, longitude and mAddress.
                        Intent intent = new Intent(getApplicationContext(), Location2DMapActivity.class);
                        intent.putExtra("latitude", detailPlan.getLatitude());
                        intent.putExtra("longitude", detailPlan.getLongitude());
                        intent.putExtra("mAddress", detailPlan.getAddress());
                        startActivity(intent);
                    }

                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }
                });

        // The adapter must be injected before this point, since it is attached and given the click
        // listener here.
        mRcvDailyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvDailyList.setAdapter(mProjectDetailsDailyAdapter);
        mProjectDetailsDailyAdapter.setOnItemChildClickListener(this);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(getApplicationContext());
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        mClassicsHeader.setPrimaryColor(getResources().getColor(R.color.white));

        mSwipeRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mSwipeRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Stops the refresh animation at once instead of waiting for the replies; the new
                // data arrives later through the View callbacks.
                mSwipeRefreshLayout.finishRefresh();
                getDetailInfo();
            }
        });
    }

    /**
     * Sends two independent requests. setProjectDetailInfo only touches the header and panel and
     * setProjectDetailDaily only touches the adapter, so neither reply depends on the other. The
     * plan is not requested here.
     */
    private void getDetailInfo(){
        mPresenter.getProjectDetailInfo(projectId);
        mPresenter.getProjectDetailDaily(projectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDetailInfo();
    }

    @Override
    @OnClick({R.id.iv_detail_operate, R.id.tv_order_no, R.id.iv_order_qrcode,
            R.id.ll_accept,
            R.id.ll_reject,
            R.id.ll_whisper,
            R.id.ll_upload,
            R.id.ll_arrange_workleader,
            R.id.ll_addition,
            R.id.ll_recover,
            R.id.ll_edit_plan,
            R.id.ll_arrange_worker,
            R.id.ll_sign,
            R.id.ll_upload_pics,
            R.id.ll_plan,
            R.id.ll_finish,
            R.id.ll_callback,
            R.id.rl_operate,
            R.id.ll_call_owner,
            R.id.ll_call_manager,
            R.id.ll_call_workchief,
            R.id.rl_qrcode,
            R.id.tv_order_log_skip_plan,
            R.id.ll_receipt,
            R.id.rl_visit_time
    })
    public void onClick(View view) {
        // Most panel actions end with the same three steps: hide mRlOperate, show mIvDetailOperate
        // and set SHOWPOP to false. The call rows, QR, order-number, visit-time and skip-plan
        // cases leave the panel as it is.
        switch (view.getId()){
            case R.id.iv_detail_operate:
                // With SHOWPOP false, a tap opens the panel, hides the icon and sets SHOWPOP true.
                // Once the icon is hidden, the panel is normally closed by a tap on rl_operate or
                // on one of its items.
                if(SHOWPOP){
                    mRlOperate.setVisibility(View.GONE);
                    mIvDetailOperate.setVisibility(View.VISIBLE);
                }else {
                    mRlOperate.setVisibility(View.VISIBLE);
                    mIvDetailOperate.setVisibility(View.GONE);
                }
                SHOWPOP = !SHOWPOP;
                break;
            // setProjectDetailInfo turns this row's clickability on or off from the
            // SETUP_VISIT_TIME button's available flag.
            case R.id.rl_visit_time:
                showTime();
                break;
            case R.id.ll_whisper:
                RouteTable.toWhisperList(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.rl_operate:
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.tv_order_log_skip_plan:
                RouteTable.toProjectDetailsPlan(projectId);
                break;
            case R.id.ll_accept:
                // Sends the request only; onAcceptResp shows the toast and reloads the details so
                // the panel reflects the new state.
                mPresenter.acceptProject(projectId);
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
            case R.id.ll_upload:
                // The first argument to toUploadPlan is 0 here for ADD_PLAN, 1 for EDIT_PLAN and 2
                // for ADD_DETAIL_PLAN. onAppendResp passes 3, with a record id in place of the
                // project id.
                RouteTable.toUploadPlan(0, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_arrange_workleader://SELECT_WORKER_LEADER
                RouteTable.toArrangeWorkerLeader(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_addition://ADD_DETAIL_PLAN
                RouteTable.toUploadPlan(2, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_recover://ADD_PROJECT_RECOVER
                // Does not route by itself; the reply arrives in onAppendResp, which opens the
                // plan upload for the returned record id.
                mPresenter.prjectAppend("RECOVER", projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_edit_plan://EDIT_PLAN
                RouteTable.toUploadPlan(1, projectDetailInfo.getProjectType(), projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_arrange_worker://ARRANGE
                RouteTable.toSchedule(false, projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_sign://ASSIGN
                RouteTable.toWorkerSignIn(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_upload_pics://PROCESS
                RouteTable.toPublishCompletionPics(projectId, projectDetailInfo.getProjectName());
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_plan://SCHEDULE
                RouteTable.toWorkerSchedule();
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_finish://FINISH_PROJECT
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                // The panel closes first. The finish request is only sent from the dialog's
                // onFinish, and onFinishResp then reloads the details.
                OrderFinishDialog f_dialog = new OrderFinishDialog();
                if (f_dialog.getDialog() != null && f_dialog.getDialog().isShowing()) {

                } else {
                    f_dialog.setData(getActivity(), new OrderFinishDialog.lisn() {
                        @Override
                        public void onFinish() {
                            mPresenter.finishProject(projectId);
                        }
                    });
                    f_dialog.show(getActivity().getFragmentManager(), "dlg");
                }
                break;
            case R.id.ll_callback://SEND_BACK
                RouteTable.toProjectBack(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.ll_call_owner:
                // The tap does nothing while details are unloaded or the owner's number is empty;
                // otherwise a dial dialog gets the number. The manager and work-leader cases below
                // repeat these steps with their own numbers.
                if (projectDetailInfo == null || StringUtil.isEmpty(projectDetailInfo.getConsumerMobile())) {
                    return;
                }
                ActionDialDialog dialog = new ActionDialDialog();
                if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {

                } else {
                    dialog.setData(getActivity(), projectDetailInfo.getConsumerMobile());
                    dialog.show(getActivity().getFragmentManager(), "dial");
                }
                break;
            case R.id.ll_call_manager:
                if (projectDetailInfo == null || StringUtil.isEmpty(projectDetailInfo.getPmMobile())) {
                    return;
                }
                ActionDialDialog dialog2 = new ActionDialDialog();
                if (dialog2.getDialog() != null && dialog2.getDialog().isShowing()) {

                } else {
                    dialog2.setData(getActivity(), projectDetailInfo.getPmMobile());
                    dialog2.show(getActivity().getFragmentManager(), "dial");
                }
                break;
            case R.id.ll_call_workchief:
                if (projectDetailInfo == null || StringUtil.isEmpty(projectDetailInfo.getWorkerLeaderMobile())) {
                    return;
                }
                ActionDialDialog dialog3 = new ActionDialDialog();
                if (dialog3.getDialog() != null && dialog3.getDialog().isShowing()) {

                } else {
                    dialog3.setData(getActivity(), projectDetailInfo.getWorkerLeaderMobile());
                    dialog3.show(getActivity().getFragmentManager(), "dial");
                }
                break;
            case R.id.ll_receipt:
                RouteTable.toProjectPaymentMethod(projectId);
                mRlOperate.setVisibility(View.GONE);
                mIvDetailOperate.setVisibility(View.VISIBLE);
                SHOWPOP = false;
                break;
            case R.id.iv_order_qrcode:
                // The overlay is shown before the URL check; with no details or no QR URL the
                // method returns here and no bitmap is generated.
                mRlQrcode.setVisibility(View.VISIBLE);
                if (projectDetailInfo ==null || StringUtil.isEmpty(projectDetailInfo.getQrCodeUrl())){
                    return;
                }
                // Encodes the URL into a new 600 by 600 bitmap on each tap, which the close branch
                // later recycles.
                qrImg = QRCodeUtil.createQRCodeBitmap(projectDetailInfo.getQrCodeUrl(), 600, 600);
                mIvQrcode.setImageBitmap(qrImg);
                break;
            case R.id.rl_qrcode:
                mRlQrcode.setVisibility(View.GONE);
                // Frees the pixel memory once the overlay is hidden, and nulls the field so a
                // second close does not recycle again; the next open builds a fresh bitmap.
                if (qrImg != null && !qrImg.isRecycled()) {
                    qrImg.recycle();
                    qrImg = null;
                }
                break;
            case R.id.tv_order_no:

                // Copies only the text after the first colon. setProjectDetailInfo writes a
                // four-character label with ':' at index 4, so for the label plus "A123" indexOf
                // gives 4 and substring(5) yields "A123". With no colon indexOf is -1 and the
                // whole text is copied.
                String mOrderNo = mTvOrderNo.getText().toString().trim();
                String copyResult = mOrderNo.substring(mOrderNo.indexOf(":") + 1);
                if(ClipboardUtils.copyToClipboard(this, copyResult)){
                    ToastUtil.l("复制成功");
                }

                break;
        }
    }

    @Override
    public void setProjectDetailInfo(ProjectDetailInfoModel projectDetailInfo) {
        // A null reply leaves the old model and all views unchanged.
        if (projectDetailInfo == null) {
            return;
        }
        this.projectDetailInfo = projectDetailInfo;
        mTvOrderName.setText(projectDetailInfo.getProjectName());
        mTvDetailStartTime.setText(projectDetailInfo.getStartTime());
        mTvDetailFinishTime.setText(projectDetailInfo.getPlanFinishTime());
        mTvOrderOwner.setText(projectDetailInfo.getConsumerName());
        // A user id of 0 hides that person's icon; a non-zero id in a later reply shows it again.
        if(projectDetailInfo.getConsumerUserId()==0){
            mIvOrderOwner.setVisibility(View.GONE);
        } else {
            mIvOrderOwner.setVisibility(View.VISIBLE);
        }
        mTvOrderManager.setText(projectDetailInfo.getPmName());
        if(projectDetailInfo.getPmUserId()==0){
            mIvOrderManager.setVisibility(View.GONE);
        } else {
            mIvOrderManager.setVisibility(View.VISIBLE);
        }
        mTvOrderWorkchief.setText(projectDetailInfo.getWorkerLeaderName());
        if(projectDetailInfo.getWorkerLeaderUserId()==0){
            mIvOrderWorkchief.setVisibility(View.GONE);
        } else {
            mIvOrderWorkchief.setVisibility(View.VISIBLE);
        }
        mTvOrderFlag.setText(projectDetailInfo.getProjectTypeName());
        // The label ends in ':', which the tv_order_no click relies on to strip it before copying.
        mTvOrderNo.setText("订单编号:" + projectDetailInfo.getProjectNo());
        // An empty visit time and the placeholder value both show the prompt to set one; any other
        // value is shown after a label.
        if (StringUtil.isEmpty(projectDetailInfo.getVisitTime()) || projectDetailInfo.getVisitTime().equals("暂无")) {
            mTvVisitTime.setText("点击设置预约上门时间");
        } else {
            mTvVisitTime.setText("上门时间:" + projectDetailInfo.getVisitTime());
        }
        // Collects the non-null action codes of the reply's buttons; showBtns decides visibility
        // from this list alone.
        List<String> mStrings = new ArrayList<>();
        // With a null or empty button list, showBtns hides every panel item and the visit-time
        // row, and the trigger icon is hidden as well.
        if (projectDetailInfo.getButtons() != null && projectDetailInfo.getButtons().size() > 0) {
            for (int i = 0; i < projectDetailInfo.getButtons().size(); i++) {
                ProjectDetailInfoModel.ButtonsBean b = projectDetailInfo.getButtons().get(i);
                if (b != null && b.getAction() != null) {
                    mStrings.add(b.getAction());
                }
                // Clickability of the visit row follows this button's available flag: 1 enables
                // taps, any other value disables them. If the reply has no SETUP_VISIT_TIME
                // button, clickability keeps its old value, but showBtns hides the row.
                if (b != null && "SETUP_VISIT_TIME".equals(b.getAction())) {
                    if ( b.getAvailable()== 1) {
                        mRlVisitTime.setClickable(true);
                    } else {
                        mRlVisitTime.setClickable(false);
                    }

                }
            }
            showBtns(mStrings);
        } else {
            showBtns(mStrings);
            // Must follow showBtns, because showBtns makes the trigger icon visible for an empty
            // list and this line hides it again.
            mIvDetailOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Each action code maps to one view: present means VISIBLE and absent means GONE, so a later
     * reply that drops a code hides its item again. Codes with no matching check are ignored, and
     * ll_receipt and the call rows are not changed here.
     */
    private void showBtns(List<String> l) {

        // REFUSE  拒单
        // MEMO    备忘
        // ADD_PLAN   上传讨论方案

        // SELECT_WORKER_LEADER   选择组长
        // ADD_DETAIL_PLAN 补图
        // ADD_PROJECT_RECOVER  返工
        // EDIT_PLAN  修改订单方案
        // ACCEPT  接单

        // ARRANGE  安排上工
        // ASSIGN   签到
        // PROCESS  上传完工图
        // SEND_BACK  退回

        if (l.contains("SETUP_VISIT_TIME")) {
            mViewVisitTime.setVisibility(View.VISIBLE);
            mRlVisitTime.setVisibility(View.VISIBLE);
        } else {
            mViewVisitTime.setVisibility(View.GONE);
            mRlVisitTime.setVisibility(View.GONE);
        }


        // No panel item is tied to SETUP_VISIT_TIME, so the trigger icon hides when that is the
        // only code. For example, ["SETUP_VISIT_TIME"] hides it, while ["SETUP_VISIT_TIME",
        // "MEMO"] or an empty list shows it.
        if (l.size() == 1 && l.contains("SETUP_VISIT_TIME")) {
            mIvDetailOperate.setVisibility(View.GONE);
        } else {
            mIvDetailOperate.setVisibility(View.VISIBLE);
        }

        if (l.contains("ACCEPT")) {
            mLlAccept.setVisibility(View.VISIBLE);
        } else {
            mLlAccept.setVisibility(View.GONE);
        }
        if (l.contains("REFUSE")) {
            mLlReject.setVisibility(View.VISIBLE);
        } else {
            mLlReject.setVisibility(View.GONE);
        }
        if (l.contains("MEMO")) {
            mLlWhisper.setVisibility(View.VISIBLE);
        } else {
            mLlWhisper.setVisibility(View.GONE);
        }
        if (l.contains("ADD_PLAN")) {
            mLlUpload.setVisibility(View.VISIBLE);
        } else {
            mLlUpload.setVisibility(View.GONE);
        }
        if (l.contains("SELECT_WORKER_LEADER")) {
            mLlArrangeWorkleader.setVisibility(View.VISIBLE);
        } else {
            mLlArrangeWorkleader.setVisibility(View.GONE);
        }
        if (l.contains("ADD_DETAIL_PLAN")) {
            mLlAddition.setVisibility(View.VISIBLE);
        } else {
            mLlAddition.setVisibility(View.GONE);
        }
        if (l.contains("ADD_PROJECT_RECOVER")) {
            mLlRecover.setVisibility(View.VISIBLE);
        } else {
            mLlRecover.setVisibility(View.GONE);
        }
        if (l.contains("EDIT_PLAN")) {
            mLlEditPlan.setVisibility(View.VISIBLE);
        } else {
            mLlEditPlan.setVisibility(View.GONE);
        }

        if (l.contains("ARRANGE")) {
            mLlArrangeWorker.setVisibility(View.VISIBLE);
        } else {
            mLlArrangeWorker.setVisibility(View.GONE);
        }
        if (l.contains("ASSIGN")) {
            mLlSign.setVisibility(View.VISIBLE);
        } else {
            mLlSign.setVisibility(View.GONE);
        }
        if (l.contains("PROCESS")) {

            mLlUploadPics.setVisibility(View.VISIBLE);
        } else {
            mLlUploadPics.setVisibility(View.GONE);
        }
        // SCHEDULE shows ll_plan and FINISH_PROJECT shows ll_finish; neither code appears in the
        // list above.
        if (l.contains("SCHEDULE")) {
            mLlPlan.setVisibility(View.VISIBLE);
        } else {
            mLlPlan.setVisibility(View.GONE);
        }

        if (l.contains("FINISH_PROJECT")) {
            mLlFinish.setVisibility(View.VISIBLE);
        } else {
            mLlFinish.setVisibility(View.GONE);
        }
        if (l.contains("SEND_BACK")) {
            mLlCallback.setVisibility(View.VISIBLE);
        } else {
            mLlCallback.setVisibility(View.GONE);
        }

    }

    @Override
    public void setProjectDetailDaily(List<ProjectDetailDailyModel> model) {
        // A null reply keeps the current rows, while an empty list replaces them with nothing.
        if (model == null) {
            return;
        }

        // Replaces the adapter's whole data set rather than appending, so each refresh shows
        // exactly the latest reply.
        mProjectDetailsDailyAdapter.setNewData(model);
    }

    @Override
    public void setProjectDetailPlan(ProjectDetailPlanModel detailPlan) {
        // Only a non-null plan is stored, so the location button keeps using the last good plan.
        if (detailPlan == null) {
            return;
        }
        this.detailPlan = detailPlan;
    }

    @Override
    public void onSignResp(boolean success) {
        // Shows a toast only and triggers no reload.
        if (success) {
            ToastUtil.s("签到成功！");
        }
    }

    @Override
    public void onAcceptResp(boolean success) {
        // Reloads only the details, not the daily list, so the header and panel buttons reflect
        // the accepted state.
        if (success) {
            ToastUtil.s("接单成功！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }

    @Override
    public void onAppendResp(boolean success, String recordId) {
        if (success) {
            if (StringUtil.isEmpty(recordId)) {
                return;
            }
            RouteTable.toUploadPlan(3, projectDetailInfo.getProjectType(), recordId);
        }
    }

    @Override
    public void onFinishResp(boolean success) {
        if (success) {
            ToastUtil.s("订单完工！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }

    @Override
    public void onVisitResp(boolean success) {
        if (success) {
            ToastUtil.s("预约成功！");
            mPresenter.getProjectDetailInfo(projectId);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_daily_plan:
                RouteTable.toProjectDetailsPlan(projectId);
                break;
        }
    }

    public void showTime() {

        // The picker spans the current year and the next, so in year Y the year wheel offers only
        // Y and Y+1.
        Calendar calendar = Calendar.getInstance();

        final TimePickerView view = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY_HOURS);
        view.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
        view.setCyclic(false);
        view.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
                // The hour is rejected with a toast when DateUtils.isBeforeHours returns true.
                // Otherwise it is formatted to hour precision, such as "yyyy-MM-dd HH", and a
                // confirmation dialog is shown.
                if (DateUtils.isBeforeHours(date)) {
                    ToastUtil.s("不可选择当前时间及之前的时间!");
                } else {
                    // Final so the dialog callback sends exactly the string the prompt displayed.
                    final String time = formatter.format(date);
                    IOSStyleDialog dialog = new IOSStyleDialog();
                    if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {

                    } else {
                        dialog.setData(getActivity(), "预约上门", "确定预约" + time + "时上门？", new IOSStyleDialog.lisn() {
                            @Override
                            public void onOk() {
                                // onVisitResp shows a toast and reloads the details, which redraws
                                // the visit-time label.
                                mPresenter.setVisitTime(projectId, time);
                            }
                        });
                        dialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
            }
        });
        view.show();

    }

    @Override
    public void showMemberUserSig(String memberUserSig, String memName, int memId) {
        // Caches the signature under "guester_service_info" so contactIm can skip the fetch next
        // time, then logs in with it.
        SPUtils.getInstance().put("guester_service_info", memberUserSig);
        loginTUIKit(memName, memId, memberUserSig);
    }

    private void loginTUIKit(final String memName, final int memId, final String memberUserSig) {
        // Logs in as the signed-in user, not as the member; memId and memName are only used to
        // open the chat afterwards.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), memberUserSig, new IUIKitCallBack(){
            @Override
            public void onSuccess(Object data) {
                // Registers the push token with the chat service, then opens a single chat
                // addressed to the member. The projectId is parsed to an int for the route.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                // single (C2C) chat
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(memId));
                chatInfo.setChatName(memName);
                RouteTable.toGuesterChat(true, Integer.parseInt(projectId), memId, chatInfo);
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Drops the cached signature so the next contactIm asks the presenter for a fresh
                // one instead of retrying the failed one.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }
        });
    }

    /**
     * Uses the cached signature when present. Otherwise it asks the presenter, whose reply comes
     * back through showMemberUserSig, which caches the signature and logs in.
     */
    private void contactIm(String name, int memId) {
        String memberUserSig = SPUtils.getInstance().getString("guester_service_info");
        if (TextUtils.isEmpty(memberUserSig)) {
            mPresenter.getMemberUserSig(name, memId);
        } else {
            loginTUIKit(name, memId, memberUserSig);
        }
    }
}
