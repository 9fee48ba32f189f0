/*
 * Shows a project's schedule as a grid of work days above a list of workers for the selected day,
 * and lets a user toggle each worker's morning and afternoon slots. initView wires both adapters
 * and pull-to-refresh, then asks the presenter for the schedule of projectId. setProjectSchedule
 * fills the grid and preselects the first available day. onItemChildClick either switches the day
 * or toggles a slot and sends the change through getProjectScheduleArrange, whose result arrives
 * in onArrangeResp. workDay is updated whenever a day is selected, and every slot request sends
 * the last selected value.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.landaren.fang.net.bean.ScheduleModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ToastUtil;

import javax.inject.Inject;

/**
 * Reached through the router path /detail/schedule; the starting Intent supplies projectId and,
 * optionally, show.
 */
@Route(path = "/detail/schedule")
public class ScheduleActivity extends BaseActivity<SchedulePresenter> implements ScheduleContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_schedule_start_time)
    TextView mTvScheduleStartTime;
    @BindView(R.id.tv_schedule_finish_time)
    TextView mTvScheduleFinishTime;
    @BindView(R.id.rcv_schedule_data_lists)
    RecyclerView mRcvScheduleDataLists;
    @BindView(R.id.rcv_schedule_worker_lists)
    RecyclerView mRcvScheduleWorkerLists;
    @Inject
    ScheduleDataAdapter mScheduleDataAdapter;
    @Inject
    ScheduleWorkerAdapter mScheduleWorkerAdapter;

    /**
     * The last non-null schedule passed to setProjectSchedule.
     */
    private ScheduleModel projectScheduleDetails;
    /**
     * Work day of the selected grid cell, sent with every morning or afternoon change; it stays
     * null until a day with available == 1 is selected.
     */
    private String workDay;

    /**
     * Taken from the Intent extra projectId and used both to load the schedule and to arrange
     * slots.
     */
    @Autowired
    String projectId;
    /**
     * When true, taps on the morning and afternoon slots are dropped, which makes the worker list
     * read-only.
     */
    @Autowired
    boolean show;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTopbar.setCenterText("班表")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black).hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override

                    public void onTopBarRightBtnClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }
                });

        // Only when the user's roles contain WORKER_LEADER is the right button shown with its
        // text; all three top-bar clicks just call finish.
        if (GlobalData.getInstance().getUserRoles().contains("WORKER_LEADER")) {
            mTopbar.showRightBtn().setRighnBtnText("完成");
        } else {
            mTopbar.hideRightBtn();
        }

        // Seven columns, vertical (orientation 1), not reversed; the next line sets the same
        // orientation again.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 7, 1, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRcvScheduleDataLists.setLayoutManager(gridLayoutManager);
        // The grid does not take part in nested scrolling with its parent.
        mRcvScheduleDataLists.setNestedScrollingEnabled(false);
        mRcvScheduleDataLists.setAdapter(mScheduleDataAdapter);
        // Both adapters report child taps to this activity, and onItemChildClick tells them apart
        // by view id.
        mScheduleDataAdapter.setOnItemChildClickListener(this);

        mRcvScheduleWorkerLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvScheduleWorkerLists.setAdapter(mScheduleWorkerAdapter);
        mScheduleWorkerAdapter.setOnItemChildClickListener(this);

        ClassicsHeader pullRefreshHeader = new ClassicsHeader(getApplicationContext());
        pullRefreshHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        pullRefreshHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(pullRefreshHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; load-more is switched off.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once, not when the response arrives; the reload
                // then passes through setProjectSchedule, which selects the first available day
                // again.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.getProjectSchedule(projectId);

            }
        });

        // First load; the result comes back through setProjectSchedule.
        mPresenter.getProjectSchedule(projectId);

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The view id tells which adapter the position belongs to: day cells come from the data
        // adapter, and the two slot buttons come from worker rows.
        switch (view.getId()) {
            case R.id.ll_schedule_data_view:
                ScheduleModel.WorkDaysBean workDayDataItem = mScheduleDataAdapter.getItem(position);
                // A null item, or a day whose available flag is not 1, cannot be selected.
                if (workDayDataItem != null && workDayDataItem.getAvailable() == 1) {

                    // Exactly one day ends up checked; for example, tapping position 3 of 7
                    // unchecks the other six.
                    for (int i = 0; i < mScheduleDataAdapter.getData().size(); i++) {
                        if (i == position) {
                            mScheduleDataAdapter.getData().get(i).setChecked(true);
                        } else {
                            mScheduleDataAdapter.getData().get(i).setChecked(false);
                        }

                    }
                    mScheduleDataAdapter.notifyDataSetChanged();
                    // The worker list is replaced with the tapped day's workers, and workDay
                    // follows, so later slot changes apply to this day.
                    mScheduleWorkerAdapter.setNewData(workDayDataItem.getWorkers());
                    workDay = workDayDataItem.getWorkDay();
                }
                break;
            case R.id.tv_schedule_morning:
                // In read-only mode the tap is dropped before any state changes.
                if (show) return;
                ScheduleModel.WorkDaysBean.WorkersBean workerMoringItem = mScheduleWorkerAdapter.getItem(position);
                if (workerMoringItem != null) {
                    // forenoon acts as a 0/1 flag: 0 becomes 1 with the selected style, and 1
                    // becomes 0 with the plain style. Any other value is left alone. The local
                    // item and the row's view change first, and then the server is told.
                    switch (workerMoringItem.getForenoon()) {
                        case 0:
                            mScheduleWorkerAdapter.getItem(position).setForenoon(1);
                            TextView tvSelect = (TextView) view.findViewById(R.id.tv_schedule_morning);
                            tvSelect.setTextColor(getResources().getColor(R.color.color_1a171b));
                            tvSelect.setBackgroundResource(R.drawable.shape_bg_theme_r15_left);
                            // Sends the new morning value with an empty afternoon string; for
                            // example, switching a morning on sends forenoon "1" and afternoon "".
                            mPresenter.getProjectScheduleArrange(projectId, String.valueOf(workerMoringItem.getWorkerUserId()), workDay, String.valueOf(1), "");
                            break;
                        case 1:
                            mScheduleWorkerAdapter.getItem(position).setForenoon(0);
                            TextView tvUnSelect = (TextView) view.findViewById(R.id.tv_schedule_morning);
                            tvUnSelect.setTextColor(getResources().getColor(R.color.color_99));
                            tvUnSelect.setBackgroundResource(R.drawable.shape_bg_white_border_ee_r15_left);
                            mPresenter.getProjectScheduleArrange(projectId, String.valueOf(workerMoringItem.getWorkerUserId()), workDay, String.valueOf(0), "");
                            break;
                    }
                }
                break;
            case R.id.tv_schedule_afternoon:
                if (show) return;
                ScheduleModel.WorkDaysBean.WorkersBean afternoonItem = mScheduleWorkerAdapter.getItem(position);
                // The lookup starts at the tapped view itself, so the tapped view must be that
                // text view or contain it.
                TextView tvAfternoon = (TextView) view.findViewById(R.id.tv_schedule_afternoon);
                if (afternoonItem != null) {
                    switch (afternoonItem.getAfternoon()) {
                        case 0:
                            mScheduleWorkerAdapter.getItem(position).setAfternoon(1);
                            tvAfternoon.setTextColor(getResources().getColor(R.color.color_1a171b));
                            tvAfternoon.setBackgroundResource(R.drawable.shape_bg_theme_r15_right);
                            // Mirrors the morning call: forenoon is sent empty, and afternoon
                            // carries the new 0 or 1.
                            mPresenter.getProjectScheduleArrange(projectId, String.valueOf(afternoonItem.getWorkerUserId()), workDay, "", String.valueOf(1));
                            break;
                        case 1:
                            mScheduleWorkerAdapter.getItem(position).setAfternoon(0);
                            tvAfternoon.setTextColor(getResources().getColor(R.color.color_99));
                            tvAfternoon.setBackgroundResource(R.drawable.shape_bg_white_border_ee_r15_right);
                            mPresenter.getProjectScheduleArrange(projectId, String.valueOf(afternoonItem.getWorkerUserId()), workDay, "", String.valueOf(0));
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public void setProjectSchedule(ScheduleModel projectSchedule) {

        // A null schedule leaves the screen as it was.
        if (projectSchedule == null) return;

        projectScheduleDetails = projectSchedule;
        mTvScheduleStartTime.setText(projectScheduleDetails.getStartDate());
        mTvScheduleFinishTime.setText(projectScheduleDetails.getFinishDate());
        // Defaults to position 0, but is used only if isExistSelect is set, that is, if some day
        // has available == 1.
        int defaultSelectPosition = 0;
        boolean isExistSelect = false;
        // Finds the first available day and checks it before the data reaches the adapter, so it
        // is drawn as selected; for example, availability [0,1,1] selects index 1.
        for (int i = 0; i < projectScheduleDetails.getWorkDays().size(); i++) {
            if (projectScheduleDetails.getWorkDays().get(i).getAvailable() == 1) {
                defaultSelectPosition = i;
                isExistSelect = true;
                projectScheduleDetails.getWorkDays().get(i).setChecked(true);
                break;
            }
        }

        mScheduleDataAdapter.setNewData(projectScheduleDetails.getWorkDays());
        // When no day is available, the worker list and workDay keep whatever they held before.
        if (isExistSelect && projectScheduleDetails.getWorkDays().size() > defaultSelectPosition) {
            mScheduleWorkerAdapter.setNewData(projectScheduleDetails.getWorkDays().get(defaultSelectPosition).getWorkers());
            workDay = projectScheduleDetails.getWorkDays().get(defaultSelectPosition).getWorkDay();
        }

    }

    @Override
    public void onArrangeResp(boolean success) {
        // Shows a success or failure toast; nothing else on screen changes here.
        if (success) {
            ToastUtil.s("安排成功！");
        } else {
            ToastUtil.s("安排失败！");
        }
    }
}
