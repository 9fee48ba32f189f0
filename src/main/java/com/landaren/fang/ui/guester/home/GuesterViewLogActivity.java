/*
 * Shows a guest's log screen for one project. The project id comes from the route's intent extras,
 * and each onResume asks the presenter for the project detail and the log list. Results come back
 * through showProjectLog, which fills the header views and hands the list to the injected adapter.
 * Tapping the project number copies it to the clipboard. The maintain-plan link and the plan view
 * inside each log row both open the maintain plan route for the same projectId. initInjector,
 * getLayoutId and initView override BaseActivity hooks.
 */
package com.landaren.fang.ui.guester.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.ui.guester.home.adapter.GuesterViewLogAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterViewLogContract;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectLogBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterViewLogPresenter;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.ImageLoaderUtils;
import com.landaren.fang.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/guester/view/log")
public class GuesterViewLogActivity extends BaseActivity<GuesterViewLogPresenter> implements GuesterViewLogContract.View, BaseQuickAdapter.OnItemChildClickListener {

  /**
   * Filled by this class's ARouter injector from the "projectId" extra. It stays 0 when the extra
   * is missing, and that value is passed unchanged to both presenter calls and both navigation
   * calls.
   */
  @Autowired
  int projectId;

  @BindView(R.id.topbar)
  TopBar mTopBar;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.rv_view_log)
  RecyclerView mRvViewLog;
  @BindView(R.id.tv_guester_log_project_id)
  TextView mTvProjectId;
  @BindView(R.id.iv_view_log_desc)
  ImageView mIvViewLogDesc;
  @BindView(R.id.tv_guester_log_project_name)
  TextView mTvProjectName;
  @BindView(R.id.tv_guester_log_opera_date)
  TextView mTvOperaDate;
  @BindView(R.id.tv_guester_log_build_date)
  TextView mTvBuildDate;

  /**
   * Set by the Dagger members injector; it must be present before initView attaches it to
   * mRvViewLog.
   */
  @Inject
  GuesterViewLogAdapter mGuesterViewLogAdapter;

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guester_view_log;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    showThemeColor();

    mTopBar.setCenterText(getString(R.string.guester_order_view_log))
        .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
        .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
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

    // Pulling down only ends the refresh animation; no presenter call is made here, so data is
    // loaded only from onResume.
    ClassicsHeader header = new ClassicsHeader(getActivity());
    header.setAccentColor(getResources().getColor(R.color.colorDark));
    header.setPrimaryColor(getResources().getColor(R.color.white));
    mSmartRefreshLayout.setRefreshHeader(header);
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mSmartRefreshLayout.finishRefresh();
      }
    });
    mRvViewLog.setAdapter(mGuesterViewLogAdapter);
    // Child-view clicks inside list rows come back to onItemChildClick below.
    mGuesterViewLogAdapter.setOnItemChildClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading here rather than in initView repeats both requests each time the screen returns to
    // the foreground, for example after coming back from the maintain plan screen.
    mPresenter.getAllViewLogs(projectId);
    mPresenter.getProjectDetail(projectId);
  }

  @Override
  @SuppressLint("StringFormatMatches")
  public void showProjectLog(GuesterProjectDetailBean item, List<GuesterProjectLogBean> items) {
    // Either argument may be null. A null item leaves the header as it was, and a null list leaves
    // the adapter's current rows in place.
    if (item != null) {
      mTvProjectId.setText(getResources().getString(R.string.guester_current_order_id_default, item.getProjectNo()));
      mTvProjectName.setText(item.getProjectName());
      // Empty dates are skipped, so those views keep their previous text instead of being blanked.
      if (!TextUtils.isEmpty(item.getStartTime())) {
        mTvOperaDate.setText(item.getStartTime());
      }
      if (!TextUtils.isEmpty(item.getPlanFinishTime())) {
        mTvBuildDate.setText(item.getPlanFinishTime());
      }
      ImageLoaderUtils.loadDisplayImage(item.getProjectTypeIcon(), R.drawable.bg_guester_maintance_construction, mIvViewLogDesc);
    }
    if (items != null) {
      mGuesterViewLogAdapter.setNewData(items);
    }
  }

  @OnClick({R.id.tv_guester_log_project_id, R.id.tv_guester_order_log_view_maintain_plan})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_guester_log_project_id:
        // Copies the text as displayed, which is the formatted guester_current_order_id_default
        // string (trimmed) rather than the bare project number. The toast appears only when the
        // copy reports success.
        boolean flag = ClipboardUtils.copyToClipboard(GuesterViewLogActivity.this, mTvProjectId.getText().toString().trim());
        if (flag) {
          ToastUtil.l("复制成功");
        }
        break;
      case R.id.tv_guester_order_log_view_maintain_plan:
        RouteTable.toGuesterMaintainPlan(projectId);
        break;
    }
  }

  @Override
  public void showServiceLog(List<ProjectDetailDailyModel> itemList) {

  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the plan view inside a row reacts, and the position is not used, so every row opens the
    // same project's plan.
    if (view.getId() == R.id.tv_guester_log_plan) {
      RouteTable.toGuesterMaintainPlan(projectId);
    }
  }
}
