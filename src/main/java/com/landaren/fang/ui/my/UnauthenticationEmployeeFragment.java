/*
 * Lists workers in one column with pull-to-refresh and load-more, using EmployeeManagePresenter
 * and EmployeeManageAdapter. The first load, each refresh and each load-more all pass the same
 * string "0" to the presenter. Results come back in setWorkLists, which passes them and the
 * last-page value to the base fragment's setLoadDataResult. A click on a child view inside a row
 * opens the add-worker route with that row's user id.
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
 * The fragment is its own item-child click listener; initView registers it with the adapter.
 */
public class UnauthenticationEmployeeFragment extends BaseFragment<EmployeeManagePresenter> implements EmployeeManageContract.View, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_unauthentication_employee_lists)
    RecyclerView mRcvUnauthenticationEmployeeLists;
    @Inject
    EmployeeManageAdapter mEmployeeManageAdapter;

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance starts the same.
     */
    public static UnauthenticationEmployeeFragment newInstance() {

        return new UnauthenticationEmployeeFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mRcvUnauthenticationEmployeeLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvUnauthenticationEmployeeLists.setAdapter(mEmployeeManageAdapter);
        // onItemChildClick fires only for child views that the adapter registers for clicks, not
        // for a tap on the row as a whole.
        mEmployeeManageAdapter.setOnItemChildClickListener(this);

        ClassicsHeader refreshHeader = new ClassicsHeader(getContext());
        refreshHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        refreshHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(refreshHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Load-more is on here, unlike the skills grid, because this list arrives in pages.
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The header closes at once; the list changes only when setWorkLists runs later.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.refresh("0");
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                mSwipeRefreshLayout.finishLoadMore();
                // Passes the same "0" as refresh, so the presenter decides which page to fetch.
                mPresenter.loadMore("0");
            }
        });

        mPresenter.refresh("0");
    }

    @Override
    public void setWorkLists(List<WorkerModel> workers, int lastPage) {
        // The base fragment receives the adapter, the layout, the list and lastPage, and decides
        // there whether items are replaced or appended and when load-more stops.
        setLoadDataResult(mEmployeeManageAdapter, mSwipeRefreshLayout, workers, lastPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unauthentication_employee;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read back from mEmployeeManageAdapter at the clicked position. Its user id is
        // turned into text with String.valueOf and passed, together with true, to
        // RouteTable.toAddWorker.
        RouteTable.toAddWorker(true, String.valueOf(mEmployeeManageAdapter.getItem(position).getUserId()));
    }
}
