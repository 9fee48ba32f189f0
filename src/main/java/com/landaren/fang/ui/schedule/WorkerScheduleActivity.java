/*
 * Shows one month of work schedule in a pull-to-refresh list, and lets the user step by month or
 * pick a month. The user's roles decide the query: a worker loads their own schedule, while a
 * leader loads a chosen team member's schedule by id. updateMonth turns the shared currentCalendar
 * into the yyyyMM string selectData and starts a load. Refresh, load-more and worker selection
 * reuse selectData, so they query the month that is on screen. The presenter sends results back
 * through showSchedule and showTeamWorkers.
 */
package com.landaren.fang.ui.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.WorkerSelectBottomDialog;
import com.landaren.fang.ui.widget.timeview.TimePickerView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Route(path = "/worker/schedule")
public class WorkerScheduleActivity extends BaseActivity<WorkerSchedulePresenter> implements WorkerScheduleContract.View {
    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_schedule_month_up)
    ImageView ivScheduleMonthUp;
    @BindView(R.id.iv_schedule_month_next)
    ImageView ivScheduleMonthNext;
    @BindView(R.id.tv_schedule_month)
    TextView tvScheduleMonth;
    @BindView(R.id.rv_schedule_work)
    RecyclerView rvScheduleWork;
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;
    @BindView(R.id.rl_team_worker_select)
    RelativeLayout rlTeamWorkerSelect;

    @Inject
    WorkerScheduleAdapter workerScheduleAdapter;

    /**
     * The month on screen. It is rebuilt as the current month on every onResume, then moved in
     * place by the arrows and the picker.
     */
    Calendar currentCalendar;
    /**
     * Year and month as yyyyMM. Only updateMonth writes it, and every schedule request sends it.
     */
    String selectData;
    /**
     * True when the roles contain WORKER. It chooses the worker calls over the master calls in
     * every load path.
     */
    boolean isWorker = false;
    /**
     * The team member whose schedule a leader sees. It starts at 0 and is sent as is until one is
     * picked in the dialog.
     */
    int workerUserId = 0;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopBar.setCenterText(getString(R.string.schedule_work_plan))
                .setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .showRightBtn()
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
                    }
                });

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before the reload is issued, so it does
                // not wait for the result.
                mSmartRefreshLayout.finishRefresh();
                if (isWorker) {
                    mPresenter.loadWorkerSchedule(selectData);
                } else {
                    mPresenter.loadMasterSchedule(selectData, workerUserId);
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging follows the same order: the footer closes first, then the next page of
                // the same month is requested.
                mSmartRefreshLayout.finishLoadMore();
                if (isWorker) {
                    mPresenter.loadWorkerMoreSchedule(selectData);
                } else {
                    mPresenter.loadMasterMoreSchedule(selectData, workerUserId);
                }
            }
        });
        // WORKER is checked first, so a user with both roles is treated as a worker. With neither
        // role, isWorker stays false and the selector keeps the visibility its layout gives it.
        if (GlobalData.getInstance().getUserRoles().contains("WORKER")) {
            isWorker = true;
            rlTeamWorkerSelect.setVisibility(View.GONE);
        } else if (GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")) {
            isWorker = false;
            rlTeamWorkerSelect.setVisibility(View.VISIBLE);
        }
        rvScheduleWork.setAdapter(workerScheduleAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_schedule;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume goes back to the current month and reloads, so a month chosen earlier is not
        // kept when the screen returns to the front.
        currentCalendar = Calendar.getInstance();
        updateMonth();
    }

    private void updateMonth() {
        // Gives six digits: four for the year, then two for the month, zero-padded, so the fifth
        // month ends in 05.
        selectData = new SimpleDateFormat("yyyyMM").format(currentCalendar.getTime());

        // Calendar.MONTH is zero-based, like the getShortMonths array, so index 0 picks the first
        // month's short name in the device locale. The header reads the year, then 年, then that
        // name.
        tvScheduleMonth.setText(String.format("%s年%s", currentCalendar.get(Calendar.YEAR), new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentCalendar.get(Calendar.MONTH)]));

        if (isWorker) {
            mPresenter.loadWorkerSchedule(selectData);
        } else {
            mPresenter.loadMasterSchedule(selectData, workerUserId);
        }
    }

    @OnClick({R.id.iv_schedule_month_up, R.id.iv_schedule_month_next, R.id.tv_schedule_month, R.id.rl_team_worker_select})
    @Override
    public void onClick(View v) {
        // iv_schedule_month_up goes back one month and iv_schedule_month_next forward one. Each
        // change reloads through updateMonth.
        switch (v.getId()) {
            case R.id.iv_schedule_month_up:
                // Calendar.add rolls the year over, so going back from the first month lands on
                // the last month of the previous year.
                currentCalendar.add(Calendar.MONTH, -1);
                updateMonth();
                break;
            case R.id.iv_schedule_month_next:
                currentCalendar.add(Calendar.MONTH, 1);
                updateMonth();
                break;
            case R.id.tv_schedule_month:
                showTimeSelect();
                break;
            case R.id.rl_team_worker_select:
                // The presenter answers through showTeamWorkers, which opens the picker dialog.
                mPresenter.getTeamWorkerList();
                break;
            default:
                break;
        }
    }

    private void showTimeSelect() {
        TimePickerView timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        // The picker offers the shown year and the next one. The range is read from
        // currentCalendar each time the picker opens, so it moves after paging.
        timePickerView.setRange(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.YEAR) + 1);
        timePickerView.setCyclic(false);

        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked date replaces the calendar before the reload.
                currentCalendar.setTime(date);
                updateMonth();
            }
        });

        timePickerView.show();
    }


    @Override
    public void showSchedule(List<WorkerScheduleBean> lists, int page) {
        // The page number goes to the base helper together with the adapter; the check below then
        // reads whatever data the adapter holds afterwards.
        setLoadDataResult(workerScheduleAdapter, mSmartRefreshLayout, lists, page);

        if (workerScheduleAdapter.getData() != null && workerScheduleAdapter.getData().size() > 0) {
            llNullData.setVisibility(View.GONE);
            rvScheduleWork.setVisibility(View.VISIBLE);
        } else {
            rvScheduleWork.setVisibility(View.GONE);
            llNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTeamWorkers(List<TeamWorkerBean> teamWorkerBeans) {
        // With no team members the method returns without a dialog, so tapping the selector shows
        // nothing.
        if (teamWorkerBeans == null || teamWorkerBeans.size() == 0) {
            return;
        }

        WorkerSelectBottomDialog dialog = new WorkerSelectBottomDialog();
        // The dialog fragment made just above has no Dialog yet, so this branch always runs and
        // attaches the list and the listener.
        if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            dialog.setWorkerAndListener(teamWorkerBeans, new WorkerSelectBottomDialog.WorkerSelectListener() {
                @Override
                public void workerSelect(TeamWorkerBean workerBean) {
                    // Unboxing into the int field needs a non-null id. The new id is queried for
                    // the month already on screen, and later refreshes keep using it.
                    workerUserId = workerBean.getWorkerUserId();
                    mPresenter.loadMasterSchedule(selectData, workerUserId);
                }
            });
        }
        dialog.show(getSupportFragmentManager(), "worker");
    }
}
