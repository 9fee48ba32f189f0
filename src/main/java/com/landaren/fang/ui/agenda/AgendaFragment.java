/*
 * Agenda screen showing a row of event-type filters above a paged event list; it drives an
 * injected presenter and renders what comes back. onResume loads the types, showing them clears
 * the selection and loads page one, and tapping a filter toggles its code in
 * selectAgendaEventTypes and reloads. Pull-to-refresh and load-more send that same filter list.
 * Row taps copy the project number, open project details, or send an accept request whose success
 * reloads page one. An empty-data panel replaces the lists when types or events come back empty.
 */
package com.landaren.fang.ui.agenda;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作日程页
 */
public class AgendaFragment extends BaseFragment<AgendaPresenter> implements AgendaContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_status_list)
    RecyclerView rvStatusList;
    @BindView(R.id.rv_agenda_list)
    RecyclerView rvAgendaList;
    @Inject
    AgendaStatusAdapter mAgendaStatusAdapter;
    @Inject
    AgendaListAdapter mAgendaListAdapter;

    /* 被选中的状态 */
    List<String> selectAgendaEventTypes = new ArrayList<>();
    @BindView(R.id.ll_null_data)
    LinearLayout llNullData;

    /* 创建fragment实例 */
    public static AgendaFragment newInstance() {
        return new AgendaFragment();
    }

    /**
     * Fills mPresenter and both adapters through the fragment component; initView and the
     * listeners use them, so injection has to come first.
     */
    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agenda;
    }

    @Override
    protected void initView(android.view.View view) {
        // The left and right items are hidden, and all three callbacks of the click listener do
        // nothing.
        mTopBar.setCenterText(getString(R.string.app_name))
                .setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .hideLeft()
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(android.view.View v) {
                    }

                    @Override
                    public void onTopBarRightBtnClick(android.view.View v) {

                    }

                    @Override
                    public void onTopBarRightClick(android.view.View v) {
                    }
                });
        // 工作日程刷新列表
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // 下拉刷新监听事件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request returns; the result arrives
                // later through showAgendaEvents.
                mSmartRefreshLayout.finishRefresh();
                // Restarts at page one with the current filters; an empty list is sent as it is.
                mPresenter.loadAgendaEvents(selectAgendaEventTypes);
            }
        });
        // 上啦加载监听事件
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closed at once as well; the presenter has already advanced the page when the
                // request goes out.
                mSmartRefreshLayout.finishLoadMore();
                mPresenter.loadMoreAgendaEvents(selectAgendaEventTypes);
            }
        });
        // 工作日程状态
        rvStatusList.setAdapter(mAgendaStatusAdapter);
        // Child clicks from both adapters land in one onItemChildClick and are told apart by view
        // id.
        mAgendaStatusAdapter.setOnItemChildClickListener(this);
        // 工作日程列表
        rvAgendaList.setAdapter(mAgendaListAdapter);
        mAgendaListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches the types, which clears the
        // selection and reloads page one.
        mPresenter.loadAgendaEventTypes();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        switch (view.getId()) {
            case R.id.tv_agenda_status:
                // 选择状态
                AgendaEventTypeBean ageda = mAgendaStatusAdapter.getItem(position);
                // The code is added or removed by reading the old flag, and only then is the flag
                // flipped, so the list and the flags stay in step; selecting then deselecting type
                // "A" adds and then removes "A".
                if (ageda.isSelect()) {
                    selectAgendaEventTypes.remove(ageda.getEventType());
                } else {
                    selectAgendaEventTypes.add(ageda.getEventType());
                }
                ageda.setSelect(!ageda.isSelect());
                mAgendaStatusAdapter.setData(position,ageda);
                mAgendaStatusAdapter.notifyItemChanged(position);
                // Any toggle restarts paging at page one with the new filter list.
                mPresenter.loadAgendaEvents(selectAgendaEventTypes);
                break;
            // Copies the project number; the toast appears only when ClipboardUtils reports
            // success.
            case R.id.tv_agenda_list_id:
                // 复制到剪切板
                if (ClipboardUtils.copyToClipboard(getContext(), mAgendaListAdapter.getItem(position).getProjectNo())) {
                    ToastUtil.l("复制成功");
                }
                break;
            case R.id.btn_agenda_list_deal:
                // 处理按钮
                dealBtnEvent(mAgendaListAdapter.getItem(position));
                break;
            // Opens the project details only when the project id is non-null, passing the id as a
            // string.
            case R.id.ll_agenda_list:
                // 去详情
                if (mAgendaListAdapter.getItem(position).getProjectId() != null
                        && !TextUtils.isEmpty(String.valueOf(mAgendaListAdapter.getItem(position).getProjectId()))) {
                    RouteTable.toProjectDetailsPlan(String.valueOf(mAgendaListAdapter.getItem(position).getProjectId()));
                }
                break;
        }
    }

    /* 对状态进行不同的处理 */
    private void dealBtnEvent(AgendaEventBean ageda){
        // Status "1" opens the project details as a row tap does, "2" sends the accept request for
        // this event's id, and any other status does nothing; the comparison ignores case, and a
        // null status matches neither.
        String eventStatus  = ageda.getEventStatus();
        Logger.e(TAG,"bw====================AgendaFragment eventStatus = " + eventStatus);
        if ("1".equalsIgnoreCase(eventStatus)) {
            if (ageda.getProjectId() != null && !TextUtils.isEmpty(String.valueOf(ageda.getProjectId()))) {
                RouteTable.toProjectDetailsPlan(String.valueOf(ageda.getProjectId()));
            }
        } else if ("2".equalsIgnoreCase(eventStatus)) {
            // 接单
            mPresenter.acquireAgendaReadEvent(ageda.getId());
        }
    }

    @Override
    public void showAgendaEventTypes(List<AgendaEventTypeBean> data) {
        // A null or empty type list hides both lists and shows the empty panel, leaving the old
        // selection and event rows in place.
        if (data != null && data.size() != 0) {
            llNullData.setVisibility(android.view.View.GONE);
            rvStatusList.setVisibility(View.VISIBLE);
            rvAgendaList.setVisibility(View.VISIBLE);

            // 显示状态
            if (selectAgendaEventTypes.size()>0) {
                // Newly delivered beans arrive unselected, so the code list is emptied to match
                // them.
                selectAgendaEventTypes.clear();
            }
            // Replacing the type data is followed by loading page one with no filter selected.
            mAgendaStatusAdapter.setNewData(data);
            // 获取当前状态下工作日程
            mPresenter.loadAgendaEvents(selectAgendaEventTypes);
        } else {
            rvStatusList.setVisibility(View.GONE);
            rvAgendaList.setVisibility(View.GONE);
            llNullData.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showAgendaEvents(List<AgendaEventBean> data, int state) {
        // setLoadDataResult from the base fragment applies the page according to the state 1 to 4
        // that the presenter sends; the check after it looks at the adapter's whole list, not only
        // this page.
        setLoadDataResult(mAgendaListAdapter, mSmartRefreshLayout, data, state);
        if (mAgendaListAdapter.getData() != null && mAgendaListAdapter.getData().size() > 0) {
            llNullData.setVisibility(android.view.View.GONE);
            rvAgendaList.setVisibility(View.VISIBLE);
        } else {
            llNullData.setVisibility(android.view.View.VISIBLE);
            rvAgendaList.setVisibility(View.GONE);
        }
    }

    @Override
    public void acquireAgendaReadResult(boolean isTrue) {
        // On failure nothing reloads; the presenter has already shown the error message.
        if (isTrue) {
            // 刷新工作日程
            mPresenter.loadAgendaEvents(selectAgendaEventTypes);
        }
    }

    /**
     * Emptying the selection here matches the unselected beans that onResume loads once the view
     * is rebuilt.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (selectAgendaEventTypes != null) {
            selectAgendaEventTypes.clear();
        }
    }

}
