/*
 * Shows the "MINE" order list with pull-to-refresh and load-more, and opens a TUIKit one-to-one
 * chat with a project's worker leader, manager or owner. When isImFrom is set, every load uses the
 * presenter's im variants and carries userId. Opening a chat needs a user signature. contactIm
 * reuses the signature cached under "guester_service_info"; otherwise it asks the presenter, and
 * showMemberUserSig caches the reply and then logs in. A failed login drops the cached signature,
 * so the next tap fetches a new one.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

import javax.inject.Inject;

public class UnderConstructionFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_underconstruction_lists)
    RecyclerView mRcvUnderConstructionLists;
    @BindView(R.id.ll_null_data)
    LinearLayout mLlNullData;

    @Inject
    OrderAdapter mOrderAdapter;

    private int userId;
    private boolean isImFrom;//是否由im进入

    public UnderConstructionFragment() {
    }

    /**
     * Stores the values in the fields and also in the argument Bundle. The system can recreate the
     * fragment through the empty constructor, and only the arguments survive that, which is why
     * initView reads them back.
     */
    public UnderConstructionFragment(int userId, boolean isImFrom) {
        this.userId = userId;
        this.isImFrom = isImFrom;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putBoolean("isImFrom", isImFrom);
        setArguments(args);
    }

    public static UnderConstructionFragment newInstance(int userId, boolean isImFrom) {
        return new UnderConstructionFragment(userId, isImFrom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_under_construction;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The arguments override the fields, so a recreated fragment keeps the same userId and
        // isImFrom. Without arguments the fields keep their defaults, 0 and false.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            isImFrom = getArguments().getBoolean("isImFrom");
        }
        mRcvUnderConstructionLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvUnderConstructionLists.setAdapter(mOrderAdapter);

        mOrderAdapter.setOnItemChildClickListener(this);

        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes before the request is made, not when its answer arrives.
                mSwipeRefreshLayout.finishRefresh();
                if (isImFrom) {
                    mPresenter.imRefresh(userId, "MINE");
                } else {
                    mPresenter.refresh("MINE");
                }
            }
        });

        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // As with refresh, the footer closes before the next page is requested.
                mSwipeRefreshLayout.finishLoadMore();
                if (isImFrom) {
                    mPresenter.imLoadMore(userId, "MINE");
                } else {
                    mPresenter.loadMore("MINE");
                }
            }
        });

        // The first load runs after the listeners are set up and takes the same path as a manual
        // refresh.
        if (isImFrom) {
            mPresenter.imRefresh(userId, "MINE");
        } else {
            mPresenter.refresh("MINE");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderInfo orderInfo = mOrderAdapter.getItem(position);
        // getItem yields null for a position outside the data, so a stale click does nothing.
        if (orderInfo == null) return;

        switch (view.getId()) {
            case R.id.ll_call_workchief:
                // A user id of 0 skips the chat; the manager and owner branches apply the same
                // check.
                if (orderInfo.getWorkerLeaderUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getWorkerLeaderName(), orderInfo.getWorkerLeaderUserId());
                }

                break;
            case R.id.ll_call_manager:
                if (orderInfo.getPmUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getPmName(), orderInfo.getPmUserId());
                }

                break;
            case R.id.ll_call_owner:
                if (orderInfo.getConsumerUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getConsumerName(), orderInfo.getConsumerUserId());
                }

                break;
            case R.id.ll_order_view:
                // Opens the project details screen, passing the project id as a string.
                RouteTable.toProjectDetailsPlan(String.valueOf(orderInfo.getProjectId()));

                break;
        }
    }

    @Override
    public void setOrderList(List<OrderInfo> orderList, int page) {
        setLoadDataResult(mOrderAdapter, mSwipeRefreshLayout, orderList, page);
        // Checked after setLoadDataResult, so the placeholder follows the adapter's data after
        // this page is applied, not the page alone. If that data is null or empty, ll_null_data is
        // shown.
        if (mOrderAdapter.getData() != null && mOrderAdapter.getData().size() > 0) {
            mLlNullData.setVisibility(View.GONE);
        } else {
            mLlNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMemberUserSig(int projectId, String userSig, String guesterName, int guesterUserId) {
        // The signature is cached first so that later contactIm calls skip the fetch; then it is
        // used to log in.
        SPUtils.getInstance().put("guester_service_info", userSig);

        loginTUIKit(projectId, guesterName, guesterUserId, userSig);
    }

    private void contactIm(int projectId, String guesterName, int guesterUserId) {
        // An empty or missing cache means a signature must be fetched first; the chat then opens
        // from showMemberUserSig, not from this call.
        String service_info = SPUtils.getInstance().getString("guester_service_info");
        if (TextUtils.isEmpty(service_info)) {
            mPresenter.getMemberUserSig(projectId, guesterName, guesterUserId);
        } else {
            loginTUIKit(projectId, guesterName, guesterUserId, service_info);
        }
    }

    private void loginTUIKit(final int projectId, final String guesterName, final int guesterUserId, String userSig) {
        // Logs in as the signed-in user, not as the person being contacted; that person's id only
        // becomes the chat target on success.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Removing the cached signature makes the next contactIm request a new one instead
                // of reusing the one that failed.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                final ChatInfo chatInfo = new ChatInfo();
                // Type 1 is a one-to-one chat whose id is the contacted user's id as a string;
                // user 42, for example, gives chat id "42".
                chatInfo.setType(1);//单聊
                chatInfo.setId(String.valueOf(guesterUserId));
                chatInfo.setChatName(guesterName);

                RouteTable.toGuesterChat(true, projectId, guesterUserId, chatInfo);
            }
        });
    }

}
