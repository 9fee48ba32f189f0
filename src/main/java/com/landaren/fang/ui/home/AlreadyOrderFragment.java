/*
 * Shows a paged "MINE" order list with pull-to-refresh and load-more, and lets the user open a
 * project or start an IM chat from an order. Orders are requested from the presenter with the
 * stored userId when isImFrom is true, and without a userId otherwise. Results arrive in
 * setOrderList. To chat, contactIm reuses an IM signature cached in SPUtils under
 * "guester_service_info" or asks the presenter for one, which comes back through
 * showMemberUserSig. Both paths end in loginTUIKit, which opens the chat screen only after a
 * successful login.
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

/**
 * Acts as the presenter's view through OrderContract.View and receives clicks on the buttons
 * inside each order row.
 */
public class AlreadyOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_already_order_lists)
    RecyclerView mRcvAlreadyOrderLists;
    @BindView(R.id.ll_null_data)
    LinearLayout mLlNullData;

    @Inject
    OrderAdapter mOrderAdapter;

    /**
     * Whose orders to load when isImFrom is true; it is ignored for the plain refresh/loadMore
     * calls.
     */
    private int userId;

    /**
     * Selects the im* presenter calls, which take userId, instead of the plain ones; it is false
     * unless set through the arguments.
     */
    private boolean isImFrom;
    /**
     * Leaves both fields at their defaults; initView overwrites them from the arguments when any
     * are set.
     */
    public AlreadyOrderFragment() {
    }

    /**
     * userId and isImFrom are also kept in the arguments, so a fragment the system recreates gets
     * them back in initView.
     */
    public AlreadyOrderFragment(int userId, boolean isImFrom) {
        this.userId = userId;
        this.isImFrom = isImFrom;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putBoolean("isImFrom", isImFrom);
        setArguments(args);
    }
    /**
     * Same as the two-argument constructor, so the values also land in the arguments.
     */
    public static AlreadyOrderFragment newInstance(int userId, boolean isImFrom) {
        return new AlreadyOrderFragment(userId, isImFrom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_order;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and mOrderAdapter through AlreadyOrderFragment_MembersInjector;
        // initView dereferences both, so it must not run before this.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Arguments win over the constructor fields, which is what keeps userId and isImFrom
        // correct for an instance built with the no-argument constructor.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            isImFrom = getArguments().getBoolean("isImFrom");
        }
        mRcvAlreadyOrderLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvAlreadyOrderLists.setAdapter(mOrderAdapter);
        // Routes taps on row children to onItemChildClick below.
        mOrderAdapter.setOnItemChildClickListener(this);
        //下拉刷新样式
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request is sent, so it never waits for
                // the network; the loaded data only shows up later in setOrderList.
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the footer is closed before asking the presenter for the next
                // page.
                mSwipeRefreshLayout.finishLoadMore();
                if (isImFrom) {
                    mPresenter.imLoadMore(userId, "MINE");
                } else {
                    mPresenter.loadMore("MINE");
                }
            }
        });
        // First load when the view is built, using the same branch as a pull-to-refresh.
        if (isImFrom) {
            mPresenter.imRefresh(userId, "MINE");
        } else {
            mPresenter.refresh("MINE");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item yields null, and the click is ignored.
        OrderInfo itemData = mOrderAdapter.getItem(position);
        if (itemData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_order_view://进入项目详情
                RouteTable.toProjectDetailsPlan(String.valueOf(itemData.getProjectId()));
                break;
            case R.id.ll_call_manager://联系经理
                // A user id of 0 is treated as "no one assigned", and no chat is started; the same
                // rule applies to the two cases below.
                if (itemData.getPmUserId() != 0) {
                    contactIm(itemData.getProjectId(), itemData.getPmName(), itemData.getPmUserId());
                }
                break;
            case R.id.ll_call_workchief://联系组长
                if (itemData.getWorkerLeaderUserId() != 0) {
                    contactIm(itemData.getProjectId(), itemData.getWorkerLeaderName(), itemData.getWorkerLeaderUserId());
                }
                break;
            case R.id.ll_call_owner://联系业主
                if (itemData.getConsumerUserId() != 0) {
                    contactIm(itemData.getProjectId(), itemData.getConsumerName(), itemData.getConsumerUserId());
                }
                break;
            default:
                break;
        }
    }

    //所有订单
    @Override
    public void setOrderList(List<OrderInfo> list, int page) {
        // setLoadDataResult gets the page number so it can decide whether to replace or append;
        // the empty view is checked afterwards against what the adapter holds.
        setLoadDataResult(mOrderAdapter, mSwipeRefreshLayout, list, page);
        // For example, a first page that comes back empty leaves the adapter with no data, so the
        // placeholder is shown and the list is hidden behind it.
        if (mOrderAdapter.getData() != null && mOrderAdapter.getData().size() > 0) {
            mLlNullData.setVisibility(View.GONE);
        } else {
            mLlNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMemberUserSig(int projectId, String data, String userName, int userId) {
        // Caches the signature so a later contactIm logs in directly instead of asking the
        // presenter again.
        SPUtils.getInstance().put("guester_service_info", data);
        loginTUIKit(projectId, userName, userId, data);
    }

    /**
     * 登录IM
     *
     * @param projectId 项目id
     * @param userName  用户昵称
     * @param userId    用户id
     * @param data      登录密匙
     */
    private void loginTUIKit(int projectId, String userName, int userId, String data) {
        // Logs in as the signed-in user from GlobalData; the userId parameter is the chat peer and
        // is used only after success.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), data, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // Drops the cached signature, so the next contactIm fetches a new one rather than
                // retrying the one that failed.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // Registers the push token with IM only once the login has succeeded.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat is addressed to the peer's userId, and userName is shown as its title.
                chatInfo.setId(String.valueOf(userId));
                chatInfo.setChatName(userName);
                RouteTable.toGuesterChat(true, projectId, userId, chatInfo);
            }
        });
    }

    /**
     * 联系IM
     *
     * @param projectId 项目id
     * @param userName  用户昵称
     * @param userId    用户id
     */
    private void contactIm(int projectId, String userName, int userId) {
        // An empty or missing cache takes the presenter path; a cached value skips straight to the
        // login.
        String userSig = SPUtils.getInstance().getString("guester_service_info");
        if (TextUtils.isEmpty(userSig)) {
            mPresenter.getMemberUserSig(projectId, userName, userId);
        } else {
            loginTUIKit(projectId, userName, userId, userSig);
        }
    }
}
