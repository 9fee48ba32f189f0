/*
 * Shows a paged list of workers through the injected EmployeeManageAdapter and
 * EmployeeManagePresenter, sending the empty status with every request. initView wires the list
 * and the refresh layout, then loads the first page. Pulling down calls presenter.refresh and
 * pulling up calls loadMore. The presenter answers through setWorkLists, which hands the page and
 * lastPage to the base fragment.
 */
package com.landaren.fang.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.landaren.fang.net.bean.WorkerModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 全部: every worker of my team, paged. Tapping an item child opens that worker's file.
 */
public class AllEmployeeFragment extends BaseFragment<EmployeeManagePresenter> implements EmployeeManageContract.View, BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Worker status sent with every page request.
     */
    private static final String STATUS = "";

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_all_employee_lists)
    RecyclerView mRcvAllEmployeeLists;
    /**
     * Injected by AllEmployeeFragment_MembersInjector, which writes this field directly.
     */
    @Inject
    EmployeeManageAdapter mEmployeeManageAdapter;

    /**
     * Takes no arguments, since the status filter is fixed in STATUS.
     */
    public static AllEmployeeFragment newInstance() {

        return new AllEmployeeFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mRcvAllEmployeeLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvAllEmployeeLists.setAdapter(mEmployeeManageAdapter);
        // Taps on an item's children come to onItemChildClick below; plain item taps have no
        // listener here.
        mEmployeeManageAdapter.setOnItemChildClickListener(this);

        // The header gets a dark accent color and a white primary color before it is set on the
        // layout.
        ClassicsHeader refreshHeader = new ClassicsHeader(getContext());
        refreshHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        refreshHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(refreshHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The refresh spinner closes at once instead of when data arrives, so the header
                // never waits on the request.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.refresh(STATUS);
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                mSwipeRefreshLayout.finishLoadMore();
                // loadMore takes only the status, so this fragment keeps no page number of its
                // own.
                mPresenter.loadMore(STATUS);
            }
        });

        // The first load runs here, so the list fills as soon as the view is set up, without a
        // pull.
        mPresenter.refresh(STATUS);
    }

    @Override
    public void setWorkLists(List<WorkerModel> workers, int lastPage) {
        // The fragment does no list work itself: the page, lastPage, adapter and refresh layout
        // all go to the base fragment's setLoadDataResult.
        setLoadDataResult(mEmployeeManageAdapter, mSwipeRefreshLayout, workers, lastPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_employee;
    }

    /**
     * position indexes the adapter's data, and the worker's numeric userId is turned into a string
     * for the route.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the worker's file read-only.
        RouteTable.toAddWorker(true, String.valueOf(mEmployeeManageAdapter.getItem(position).getUserId()));
    }
}
