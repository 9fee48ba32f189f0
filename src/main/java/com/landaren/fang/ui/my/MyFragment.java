/*
 * Personal-area screen that shows the logged-in user's avatar, greeting, verification state and
 * role tags, plus either income or hour totals. Profile fields come from the SysInfo singleton:
 * setUserInfo stores the presenter's result there and refresh() redraws from it. setUserDataInfo
 * writes statistics straight into the text views. Both requests run once when the view is set up
 * and again on each pull-to-refresh. Returning from a pause re-requests only the user info. Clicks
 * on rows open other screens through RouteTable.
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
import com.landaren.fang.bean.SysInfo;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.StringUtil;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_headicon)
    ImageView mIvHeadicon;
    @BindView(R.id.tv_name)
    TextView mTvName;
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
    @BindView(R.id.ll_task)
    LinearLayout mLlTask;
    @BindView(R.id.tv_task_number)
    TextView mTvTaskNumber;
    @BindView(R.id.ll_total_money)
    LinearLayout mLlTotalMoney;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.ll_month_money)
    LinearLayout mLlMonthMoney;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthMoney;
    @BindView(R.id.ll_total_hour)
    LinearLayout mLlTotalHour;
    @BindView(R.id.tv_total_hour)
    TextView mTvTotalHour;
    @BindView(R.id.ll_month_hour)
    LinearLayout mLlMonthHour;
    @BindView(R.id.tv_month_hour)
    TextView mTvMonthHour;

    @BindView(R.id.rl_my_employee)
    RelativeLayout mRlMyEmployee;
    @BindView(R.id.rl_my_skill_certification)
    RelativeLayout mRlMySkillCertification;

    /**
     * Set in onPause and consumed in onResume. Because it starts false, a resume with no earlier
     * pause sends no extra request.
     */
    Boolean refresh = false;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills this fragment's injected fields through the per-fragment component.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes at once instead of after the responses arrive, so the pull
                // gesture never waits on the network.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getUserInfo();
                mPresenter.getUserDataInfo();
            }
        });

        // refresh() paints the login info SysInfo already holds right away. setUserInfo repaints
        // once the presenter delivers new data.
        mPresenter.getUserInfo();
        mPresenter.getUserDataInfo();
        refresh();
    }

    /**
     * Redraws the profile views from SysInfo's stored login info and role list. An empty photo URL
     * or nickname leaves the previous image or text in place. Identity status 0 shows the
     * unverified label, and any other value shows the verified one.
     */
    private void refresh() {
        if (!StringUtil.isEmpty(SysInfo.getInstance().getLoginInfo().getPhotoUrl())) {
            ImageUtil.showImage(getContext(), SysInfo.getInstance().getLoginInfo().getPhotoUrl(), mIvHeadicon, 160);
        }
        if (!StringUtil.isEmpty(SysInfo.getInstance().getLoginInfo().getNickname())) {
            mTvName.setText("欢迎您，" + SysInfo.getInstance().getLoginInfo().getNickname());
        }
        if (SysInfo.getInstance().getLoginInfo().getIdentityStatus() == 0) {
            mTvAuthStatus.setText("未认证");
        } else {
            mTvAuthStatus.setText("已认证");
        }

        // With a null or empty role list no visibility changes, so the views keep their layout
        // defaults. The checks run in order and later ones can override earlier ones. For roles
        // ["PM", "WORKER"]: the PM check hides skill certification, the WORKER_LEADER check hides
        // the employee row, and the WORKER check makes skill certification visible again. The
        // money rows are then shown and the hour rows hidden.
        if (SysInfo.getInstance().getUserRoles() != null && SysInfo.getInstance().getUserRoles().size() > 0) {
            if (SysInfo.getInstance().getUserRoles().contains("PM")) {
                mTvManagerTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.GONE);
            } else {
                mTvManagerTag.setVisibility(View.GONE);
            }

            if (SysInfo.getInstance().getUserRoles().contains("WORKER_LEADER")) {
                mTvWorkchiefTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.GONE);
                mRlMyEmployee.setVisibility(View.VISIBLE);
            } else {
                mTvWorkchiefTag.setVisibility(View.GONE);
                mRlMyEmployee.setVisibility(View.GONE);
            }

            if (SysInfo.getInstance().getUserRoles().contains("WORKER")) {
                mTvWorkerTag.setVisibility(View.VISIBLE);
                mRlMySkillCertification.setVisibility(View.VISIBLE);
            } else {
                mTvWorkerTag.setVisibility(View.GONE);
            }

            // Managers and worker leaders see income; plain workers see hours
            if (SysInfo.getInstance().getUserRoles().contains("PM") || SysInfo.getInstance().getUserRoles().contains("WORKER_LEADER")) {
                mLlTotalMoney.setVisibility(View.VISIBLE);
                mLlMonthMoney.setVisibility(View.VISIBLE);
                mLlTotalHour.setVisibility(View.GONE);
                mLlMonthHour.setVisibility(View.GONE);
            } else if (SysInfo.getInstance().getUserRoles().contains("WORKER")) {
                mLlTotalHour.setVisibility(View.VISIBLE);
                mLlMonthHour.setVisibility(View.VISIBLE);
                mLlTotalMoney.setVisibility(View.GONE);
                mLlMonthMoney.setVisibility(View.GONE);
            }

        }


    }


    /**
     * Dispatches on the clicked view's id, and each branch passes navigation to RouteTable.
     */
    @OnClick({R.id.rl_my_employee, R.id.rl_my_skill_certification, R.id.rl_my_authentication, R.id.rl_my_help, R.id.rl_my_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_employee:
                RouteTable.toEmployeeManage();
                break;
            case R.id.rl_my_skill_certification:
                RouteTable.toWorkerSkills();
                break;
            case R.id.rl_my_help:
                RouteTable.toWebView("帮助中心", "https://help.example/static/faq.html");
                break;
            case R.id.rl_my_setting:
                RouteTable.toSetting();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as left, so the next onResume reloads the user info.
        refresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so there is only one reload per pause.
        // Statistics are not reloaded here.
        if (refresh) {
            refresh = false;
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void setUserInfo(LoginModel model) {
        // The model is stored in the singleton first, because refresh() reads only from SysInfo
        // and never from the model argument.
        SysInfo.getInstance().setLoginInfo(model);
        refresh();

    }

    @Override
    public void setUserDataInfo(UserDataInfoModel model) {
        // A null result leaves the previous numbers on screen.
        if (model == null) return;
        mTvTaskNumber.setText(String.valueOf(model.getTotalProjectNum()));

        // Uses the same role rule as refresh(): PM or WORKER_LEADER fills the income texts,
        // otherwise WORKER fills the hour texts. A user with none of these roles gets only the
        // task count.
        if (SysInfo.getInstance().getUserRoles().contains("PM") || SysInfo.getInstance().getUserRoles().contains("WORKER_LEADER")) {
            mTvTotalMoney.setText(model.getTotalIncome());
            mTvMonthMoney.setText(model.getMonthIncome());

        } else if (SysInfo.getInstance().getUserRoles().contains("WORKER")) {
            mTvTotalHour.setText(model.getTotalHours());
            mTvMonthHour.setText(model.getMonthHours());
        }

    }
}
