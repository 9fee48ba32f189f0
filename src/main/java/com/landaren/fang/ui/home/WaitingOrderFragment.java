/*
 * Shows the orders waiting to be accepted and lets the user chat with a person named on an order
 * or open its project. initView reads userId and isImFrom from the arguments, sets up the list and
 * the pull-to-refresh layout, then asks OrderPresenter for the first page. Each refresh or
 * load-more uses the im* presenter calls with userId when isImFrom is true, and the plain calls
 * otherwise. Pages come back through setOrderList. A chat click goes to contactIm, which uses a
 * cached user signature or asks the presenter for one, and then loginTUIKit signs in and opens the
 * chat page.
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
 * Serves as the presenter's view and as the listener for clicks on child views inside the
 * adapter's rows.
 */
public class WaitingOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout  mSwipeRefreshLayout;
    @BindView(R.id.rcv_waiting_order_lists)
    RecyclerView mRcvWaitingOrderLists;
    @BindView(R.id.ll_null_data)
    LinearLayout mLlNullData;
    /**
     * Set by mFragmentComponent in initInjector. initView dereferences it at once, so injection
     * has to happen before initView runs.
     */
    @Inject
    OrderAdapter mOrderAdapter;

    private int userId;//im来自的用户id
    private boolean isImFrom;//true表示来自im的聊天关系 false表示常规进入
    public WaitingOrderFragment(){}

    /**
     * userId and isImFrom are set through this constructor and kept in the arguments. The no-arg
     * one, used when the system recreates the fragment, gets them back in initView.
     */
    public WaitingOrderFragment(int userId,boolean isImFrom) {
        this.userId = userId;
        this.isImFrom=isImFrom;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putBoolean("isImFrom", isImFrom);
        setArguments(args);
    }

    public static WaitingOrderFragment newInstance(int userId,boolean isImFrom) {
        return new WaitingOrderFragment(userId,isImFrom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waiting_order;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // With no arguments, userId stays 0 and isImFrom stays false, so every request takes the
        // plain path with no user.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            isImFrom = getArguments().getBoolean("isImFrom");
        }
        mRcvWaitingOrderLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvWaitingOrderLists.setAdapter(mOrderAdapter);
        // Clicks on child views inside each row go to onItemChildClick below.
        mOrderAdapter.setOnItemChildClickListener(this);


        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        mClassicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(mClassicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);


        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed as soon as the pull ends, not when data arrives; the new
                // rows reach the list later through setOrderList.
                mSwipeRefreshLayout.finishRefresh();
                // Each request passes the same status string, "WAIT_ACCEPT", so this list only
                // asks for that state.
                if(isImFrom) {
                    mPresenter.imRefresh(userId,"WAIT_ACCEPT");
                }else{
                    mPresenter.refresh("WAIT_ACCEPT");
                }
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more follows the same pattern as refresh: close the footer at once, then
                // ask for the next page for the same status.
                mSwipeRefreshLayout.finishLoadMore();
                if(isImFrom) {
                    mPresenter.imLoadMore(userId,"WAIT_ACCEPT");
                }else{
                    mPresenter.loadMore("WAIT_ACCEPT");
                }
            }
        });

        // The first page is requested while the view is being set up, on the same branch as a
        // pull-to-refresh.
        if(isImFrom) {
            mPresenter.imRefresh(userId,"WAIT_ACCEPT");
        }else{
            mPresenter.refresh("WAIT_ACCEPT");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter returns null for a position outside its data, so such a click is
        // ignored.
        OrderInfo orderInfo = mOrderAdapter.getItem(position);
        if (orderInfo == null)
            return;

        switch (view.getId()){
            case R.id.ll_call_owner://业主
                // A user id of 0 means the order has no such person, and the click does nothing.
                // The same check guards the other two contact buttons.
                if(orderInfo.getConsumerUserId()!=0)
                    contactIm(orderInfo.getProjectId(),orderInfo.getConsumerName(),orderInfo.getConsumerUserId());
                break;
            case R.id.ll_call_workchief://工长
                if(orderInfo.getWorkerLeaderUserId()!=0)
                    contactIm(orderInfo.getProjectId(),orderInfo.getWorkerLeaderName(),orderInfo.getWorkerLeaderUserId());
                break;
            case R.id.ll_call_manager://客户经理
                if(orderInfo.getPmUserId()!=0)
                    contactIm(orderInfo.getProjectId(),orderInfo.getPmName(),orderInfo.getPmUserId());
                break;
            case R.id.ll_order_view:// 进入项目详情页
                // The project page route takes the project id as a string.
                RouteTable.toProjectDetailsPlan(String.valueOf(orderInfo.getProjectId()));
                break;
        }
    }

    @Override
    public void setOrderList(List<OrderInfo> list, int loadType) {
        setLoadDataResult(mOrderAdapter, mSwipeRefreshLayout,list, loadType);
        // Whether the empty view shows is decided from the adapter's data after the page is
        // applied, not from list. For example, 0 rows shows ll_null_data, and 3 rows hides it.
        if(mOrderAdapter.getData() != null && mOrderAdapter.getData().size() > 0){
            mLlNullData.setVisibility(View.GONE);
        }else{
            mLlNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMemberUserSig(int projectId,String memberUserSig,String userName,int userId) {
        SPUtils.getInstance().put("guester_service_info", memberUserSig);
        loginTUIKit(projectId,userName,userId,memberUserSig);
    }
    private void loginTUIKit(int projectId,String userName,int userId,String memberUserSig) {
        // Logs in as the signed-in account from GlobalData. The userId parameter is the chat
        // partner and is used only for the chat page.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), memberUserSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the cached signature is dropped, so the next contact click fetches a
                // new one through the presenter instead of retrying the one that failed.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }
            @Override
            public void onSuccess(Object data) {
                // The push token is handed to TIM only after a successful login, before the chat
                // page opens.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);//单聊
                // The conversation is keyed by the partner's user id as a string.
                chatInfo.setId(String.valueOf(userId));
                chatInfo.setChatName(userName);
                RouteTable.toGuesterChat(true,projectId,userId,chatInfo);
            }
        });
    }


    /**
     * If no signature is cached (null or empty), the request goes to the presenter and comes back
     * in showMemberUserSig. Otherwise it logs in straight away with the cached one.
     */
    private void contactIm(int projectId,String userName,int userId) {
        //拿到usersig后 登录im  进入聊天页面
        String memberUserSig = SPUtils.getInstance().getString("guester_service_info");
        if(TextUtils.isEmpty(memberUserSig)){
            mPresenter.getMemberUserSig(projectId,userName,userId);
        }else{
            loginTUIKit(projectId,userName,userId,memberUserSig);
        }
    }
}
