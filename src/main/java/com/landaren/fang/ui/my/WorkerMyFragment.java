/*
 * Shows the signed-in user's profile page: avatar, greeting, verification status, role badges and
 * either income or working-hour totals, plus the menu rows that open other screens. On creation it
 * asks the presenter for the user info and the summary data and at once draws whatever login info
 * GlobalData already holds. The presenter answers through setUserInfo, which stores the new login
 * info in GlobalData and redraws from it, and through setUserDataInfo, which fills the totals.
 * Pull-to-refresh repeats both requests, and coming back from a pause repeats only the user-info
 * request.
 */
package com.landaren.fang.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

/**
 * Role names are matched as the exact strings "PM", "WORKER_LEADER" and "WORKER" in GlobalData's
 * role collection, both here and in setUserDataInfo.
 */
public class WorkerMyFragment extends BaseFragment<MyPresenter> implements MyContract.View{

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_headicon)
    ImageView mIvHeadicon;
    @BindView(R.id.iv_manager_tag)
    ImageView mTvManagerTag;
    @BindView(R.id.iv_workchief_tag)
    ImageView mTvWorkchiefTag;
    @BindView(R.id.iv_worker_tag)
    ImageView mTvWorkerTag;
    @BindView(R.id.iv_auth_status)
    ImageView mIvAuthStatus;
    @BindView(R.id.tv_auth_status)
    TextView mTvAuthStatus;
    @BindView(R.id.tv_task_number)
    TextView mTvTaskNumber;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthMoney;
    @BindView(R.id.tv_total_hour)
    TextView mTvTotalHour;
    @BindView(R.id.tv_month_hour)
    TextView mTvMonthHour;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_task)
    LinearLayout mLlTask;
    @BindView(R.id.ll_total_money)
    LinearLayout mLlTotalMoney;
    @BindView(R.id.ll_month_money)
    LinearLayout mLlMonthMoney;
    @BindView(R.id.ll_total_hour)
    LinearLayout mLlTotalHour;
    @BindView(R.id.ll_month_hour)
    LinearLayout mLlMonthHour;

    public static WorkerMyFragment newInstance() {
        return new WorkerMyFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        // The header gets the app's dark accent on a white background before it is attached, so
        // the first pull already shows the styled header.
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed at once rather than when data arrives; the replies land
                // later in setUserInfo and setUserDataInfo.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getUserInfo();
                mPresenter.getUserDataInfo();
            }
        });
        // Both requests start here, and refresh() then draws from the login info already cached in
        // GlobalData, so the page is filled before the replies arrive.
        mPresenter.getUserInfo();
        mPresenter.getUserDataInfo();
        refresh();
    }

    /**
     * Reads only GlobalData, never the network; with no login info the name, avatar and status
     * keep their current content, and with a null or empty role collection no visibility is
     * touched.
     */
    private void refresh() {
        if (GlobalData.getInstance().getLoginInfo()!=null){
            // An empty photo URL or nickname leaves the avatar or greeting as it was, rather than
            // clearing it.
            if (!StringUtil.isEmpty(GlobalData.getInstance().getLoginInfo().getPhotoUrl())){
                ImageUtil.showImage(getContext(),GlobalData.getInstance().getLoginInfo().getPhotoUrl(),mIvHeadicon,160);
            }
            if (!StringUtil.isEmpty(GlobalData.getInstance().getLoginInfo().getNickname())){
                mTvName.setText("欢迎您，"+GlobalData.getInstance().getLoginInfo().getNickname());
            }
            // Status 0 shows the unverified label; every other value, including unexpected ones,
            // shows the verified label.
            if (GlobalData.getInstance().getLoginInfo().getIdentityStatus()==0){
                mTvAuthStatus.setText("未认证");
            } else {
                mTvAuthStatus.setText("已认证");
            }
        }

        if (GlobalData.getInstance().getUserRoles()!=null&&GlobalData.getInstance().getUserRoles().size()>0){
            // The role checks run in sequence and each may overwrite the skill-certification row,
            // so the last matching check wins: with roles [PM, WORKER] the PM check hides the row
            // and the WORKER check shows it again.
            if (GlobalData.getInstance().getUserRoles().contains("PM")){
                mTvManagerTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.GONE);
            } else {
                mTvManagerTag.setVisibility(View.GONE);
            }
            if (GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){
                mTvWorkchiefTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.GONE);
                mRlMyEmployee.setVisibility(View.VISIBLE);
            } else {
                mTvWorkchiefTag.setVisibility(View.GONE);
                mRlMyEmployee.setVisibility(View.GONE);
            }
            if (GlobalData.getInstance().getUserRoles().contains("WORKER")){
                mTvWorkerTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.VISIBLE);
            } else {
                mTvWorkerTag.setVisibility(View.GONE);
            }
            // The schedule row depends only on PM: hidden for [PM], shown for [WORKER_LEADER] or
            // [WORKER].
            if (GlobalData.getInstance().getUserRoles().contains("PM")){
                mRlMySchedule.setVisibility(View.GONE);
            } else {
                mRlMySchedule.setVisibility(View.VISIBLE);
            }
            // PM or WORKER_LEADER takes precedence, so [WORKER_LEADER, WORKER] shows money, not
            // hours; a role set with none of the three names leaves all four blocks as they were.
            if (GlobalData.getInstance().getUserRoles().contains("PM")
                    ||GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){//项目经理或工长显示累计金额
                mLlTotalMoney.setVisibility(View.VISIBLE);
                mLlMonthMoney.setVisibility(View.VISIBLE);
                mLlTotalHour.setVisibility(View.GONE);
                mLlMonthHour.setVisibility(View.GONE);
            } else if (GlobalData.getInstance().getUserRoles().contains("WORKER")){//师傅显示累计工作时长
                mLlTotalHour.setVisibility(View.VISIBLE);
                mLlMonthHour.setVisibility(View.VISIBLE);
                mLlTotalMoney.setVisibility(View.GONE);
                mLlMonthMoney.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.rl_my_employee)
    RelativeLayout mRlMyEmployee;
    @BindView(R.id.rl_my_skill_certification)
    RelativeLayout mRlMySkillCertification;
    @BindView(R.id.rl_my_schedule)
    RelativeLayout mRlMySchedule;
    /**
     * Handles every bound row through one switch on the view id; ids without a case here, such as
     * the authentication row, do nothing.
     */
    @OnClick({R.id.rl_my_employee, R.id.rl_my_authentication,R.id.rl_my_skill_certification,
            R.id.rl_my_help,R.id.rl_my_project,R.id.tv_identity_change,R.id.rl_my_schedule,R.id.rl_my_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_employee:
                RouteTable.toEmployeeManage();
                break;
            case R.id.rl_my_skill_certification:
                RouteTable.toWorkerSkills();
                break;
            case R.id.tv_identity_change:
                RouteTable.toProjectChangeGuester();
                break;
            case R.id.rl_my_help:
                // Opens an in-app web page with a fixed title and address.
                RouteTable.toWebView("帮助中心","https://m.help-center.example/static/faq.html");
                break;
            case R.id.rl_my_project:
                // Without cached login info there is no user id to pass, so the tap is ignored.
                if (GlobalData.getInstance().getLoginInfo()!=null){
                    RouteTable.toImMain(false,GlobalData.getInstance().getLoginInfo().getUserId());
                }
                break;
            case R.id.rl_my_schedule:
                RouteTable.toWorkerSchedule();
                break;
            case R.id.rl_my_setting:
                RouteTable.toSetting();
                break;
        }
    }

    /**
     * Starts false, so the first onResume after creation does not repeat the requests that
     * initView already sent.
     */
    Boolean refresh = false;
    @Override
    public void onPause() {
        super.onPause();
        refresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refresh) {
            refresh = false;
            // Only user info is reloaded after a pause; the summary totals stay until the next
            // pull-to-refresh.
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void setUserInfo(LoginModel loginInfo) {
        // Must be stored before refresh(), because refresh() reads only from GlobalData.
        GlobalData.getInstance().setLoginInfo(loginInfo);
        refresh();
    }

    @Override
    public void setUserDataInfo(UserDataInfoModel data) {
        // A null reply keeps the previous totals on screen.
        if (data==null) return;
        mTvTaskNumber.setText(String.valueOf(data.getTotalProjectNum()));
        // Uses the same precedence as refresh(), so values go into whichever pair of blocks
        // refresh() left visible for these roles.
        if (GlobalData.getInstance().getUserRoles().contains("PM")
                ||GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")){//项目经理或工长显示累计金额
            mTvTotalMoney.setText(data.getTotalIncome());
            mTvMonthMoney.setText(data.getMonthIncome());
        } else if (GlobalData.getInstance().getUserRoles().contains("WORKER")){//师傅显示累计工作时长
            mTvTotalHour.setText(data.getTotalHours());
            mTvMonthHour.setText(data.getMonthHours());
        }
    }
}
