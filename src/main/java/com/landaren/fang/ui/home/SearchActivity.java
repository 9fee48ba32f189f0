/*
 * Order search screen. The trimmed query is kept in searchContent by a TextWatcher. A search
 * starts from the Enter key, the search button, pull-to-refresh or load-more, and each path calls
 * SearchPresenter only when the query is non-empty. Results come back through setSearchList, which
 * hands them to the base class's setLoadDataResult and then shows or hides the empty-data view.
 * Row children open the project's details or a dial dialog for the project manager, the work chief
 * or the owner.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
import com.landaren.fang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reached through the ARouter path /home/search. The activity also acts as the order adapter's
 * item-child click listener.
 */
@Route(path = "/home/search")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rcv_serach_order_lists)
    RecyclerView mRcvSearchOrderLists;
    @BindView(R.id.ll_null_data)
    LinearLayout mLlNullData;


    /**
     * Filled by SearchActivity_MembersInjector.injectMOrderAdapter, which needs this field to stay
     * non-private.
     */
    @Inject
    OrderAdapter mOrderAdapter;


    /**
     * Holds the trimmed field text, updated on each edit. It is null until the field first
     * changes, and every search path checks it with StringUtil.isEmpty before calling the
     * presenter.
     */
    private String searchContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        //订单列表
        mRcvSearchOrderLists.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRcvSearchOrderLists.setAdapter(mOrderAdapter);
        // Clicks on row children (the row itself and the call buttons) arrive in onItemChildClick.
        mOrderAdapter.setOnItemChildClickListener(this);

        //搜索框
        mEtSearch.addTextChangedListener(watcher);
        mEtSearch.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (!StringUtil.isEmpty(searchContent)) {
                    mPresenter.refresh(searchContent);
                }
                hideSoftKeyboard(getActivity());
            }
            // Returning false lets the EditText handle the key as well.
            return false;
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped at once, before any request. Results are applied later by
                // setSearchList, and an empty query simply ends the gesture.
                mSwipeRefreshLayout.finishRefresh();
                if (!StringUtil.isEmpty(searchContent)) {
                    mPresenter.refresh(searchContent);
                }
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more gesture right away for the same reason. The page is advanced
                // only inside SearchPresenter.loadMore.
                mSwipeRefreshLayout.finishLoadMore();
                if (!StringUtil.isEmpty(searchContent)) {
                    mPresenter.loadMore(searchContent);
                }
            }
        });
    }

    @OnClick({R.id.iv_search_back, R.id.iv_clear_search, R.id.tv_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back: {
                finish();
                break;
            }
            case R.id.iv_clear_search: {
                // Clearing drops the results and shows the empty-data view. If the list was
                // already empty, the view's visibility is left as it was.
                mEtSearch.setText("");
                searchContent = "";
                if (mOrderAdapter.getData().size() > 0) {
                    mOrderAdapter.setNewData(new ArrayList<>());
                    mLlNullData.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.tv_search: {
                if (!StringUtil.isEmpty(searchContent)) {
                    mPresenter.refresh(searchContent);
                }
                // The keyboard is hidden even when the query is empty and no search runs.
                hideSoftKeyboard(getActivity());
                break;
            }
        }
    }

    @Override
    public void setSearchList(List<OrderInfo> data, int status) {
        super.setLoadDataResult(mOrderAdapter, mSwipeRefreshLayout, data, status);
        // The empty view follows the adapter's data after the base class has applied the page, not
        // the size of data alone.
        if (mOrderAdapter.getData() != null && mOrderAdapter.getData().size() > 0) {
            mLlNullData.setVisibility(View.GONE);
        } else {
            mLlNullData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索框内容监听
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Because of the trim, a query of only spaces counts as empty: the clear button hides
            // and every search path skips it.
            searchContent = editable.toString().trim();
            if (searchContent.length() > 0) {
                mIvClearSearch.setVisibility(View.VISIBLE);
            } else {
                mIvClearSearch.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside its data, hence the early
        // return.
        OrderInfo orderInfo = mOrderAdapter.getItem(position);
        if (orderInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_order_view:
                // The numeric project id is passed to the route as a string.
                RouteTable.toProjectDetailsPlan(String.valueOf(orderInfo.getProjectId()));
                break;
            // The three call cases differ only in which mobile number they use. An empty number
            // does nothing.
            case R.id.ll_call_manager:  //呼叫项目经理
                if (!StringUtil.isEmpty(orderInfo.getPmMobile())) {
                    ActionDialDialog actionDialDialog = new ActionDialDialog();
                    if (actionDialDialog.getDialog() == null || !actionDialDialog.getDialog().isShowing()) {
                        actionDialDialog.setData(getActivity(), orderInfo.getPmMobile());
                        // Shown through the activity's framework FragmentManager under the tag
                        // "dlg".
                        actionDialDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
                break;
            case R.id.ll_call_workchief:  //呼叫工长
                if (!StringUtil.isEmpty(orderInfo.getWorkerLeaderMobile())) {
                    ActionDialDialog actionDialDialog = new ActionDialDialog();
                    if (actionDialDialog.getDialog() == null || !actionDialDialog.getDialog().isShowing()) {
                        actionDialDialog.setData(getActivity(), orderInfo.getWorkerLeaderMobile());
                        actionDialDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
                break;
            case R.id.ll_call_owner:  //呼叫业主
                if (!StringUtil.isEmpty(orderInfo.getConsumerMobile())) {
                    ActionDialDialog actionDialDialog = new ActionDialDialog();
                    if (actionDialDialog.getDialog() == null || !actionDialDialog.getDialog().isShowing()) {
                        actionDialDialog.setData(getActivity(), orderInfo.getConsumerMobile());
                        actionDialDialog.show(getActivity().getFragmentManager(), "dlg");
                    }
                }
                break;
        }
    }

}
