/*
 * Shows the list of orders in the "FINISHED" state, with pull-to-refresh and load-more. Each load
 * goes through the injected presenter: with the user id when the fragment was opened from chat
 * (isImFrom), or without an id otherwise. Results come back through setOrderList. Tapping an order
 * row opens its project plan, and tapping a contact button starts a chat. To start a chat,
 * contactIm reads a cached chat signature. If none is cached, it asks the presenter, whose reply
 * arrives in showMemberUserSig and is cached. Either path ends in loginTUIKit, which opens the
 * chat on success or drops the cached signature on failure.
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
 * Acts as both the order view for OrderPresenter and the click listener for child views inside
 * each adapter row.
 */
public class FinishOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by Dagger through initInjector. It must be set before initView, which attaches it to
     * the RecyclerView.
     */
    @Inject
    OrderAdapter mOrderAdapter;
    @BindView(R.id.rcv_finish_order_lists)
    RecyclerView mRcvFinishOrderLists;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null_data)
    LinearLayout mLlNullData;

    /**
     * Chooses between the chat-scoped presenter calls and the plain ones, together with isImFrom.
     * Both are reloaded from the arguments in initView.
     */
    private int userId;
    private boolean isImFrom;

    /**
     * The framework needs a no-argument constructor to recreate the fragment. Only the arguments
     * bundle carries the settings across that recreation.
     */
    public FinishOrderFragment() {
    }

    /**
     * Writes the values both to the fields and to the arguments, so a recreated instance built
     * through the empty constructor still gets them in initView.
     */
    public FinishOrderFragment(int userId, boolean isImFrom) {
        this.userId = userId;
        this.isImFrom = isImFrom;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putBoolean("isImFrom", isImFrom);
        setArguments(args);
    }

    public static FinishOrderFragment newInstance(int userId, boolean isImFrom) {
        return new FinishOrderFragment(userId, isImFrom);
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_order;
    }

    @Override
    protected void initView(View view) {
        // Arguments override the fields. If a fragment has no arguments, userId stays 0 and
        // isImFrom stays false, so the plain refresh path is used.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            isImFrom = getArguments().getBoolean("isImFrom");
        }
        mRcvFinishOrderLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvFinishOrderLists.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(this);

        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(header);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadMore(true);

        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request returns. New rows arrive later
                // through setOrderList.
                mSwipeRefreshLayout.finishRefresh();
                if (isImFrom) {
                    mPresenter.imRefresh(userId, "FINISHED");
                } else {
                    mPresenter.refresh("FINISHED");
                }
            }
        });

        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the footer right away, just as refresh does. The next page is appended
                // when the presenter calls back.
                mSwipeRefreshLayout.finishLoadMore();
                if (isImFrom) {
                    mPresenter.imLoadMore(userId, "FINISHED");
                } else {
                    mPresenter.loadMore("FINISHED");
                }
            }
        });

        // Loads the first page when the view is built, using the same branch as a pull-to-refresh.
        if (isImFrom) {
            mPresenter.imRefresh(userId, "FINISHED");
        } else {
            mPresenter.refresh("FINISHED");
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position outside the adapter data gives null here, and the click is then ignored.
        OrderInfo orderInfo = mOrderAdapter.getItem(position);
        if (orderInfo == null) {
            return;
        }
        switch (view.getId()) {
            //订单
            case R.id.ll_order_view:
                RouteTable.toProjectDetailsPlan(String.valueOf(orderInfo.getProjectId()));
                break;
            //联系经理
            case R.id.ll_call_manager:
                // A user id of 0 is treated as no manager assigned, so the tap does nothing. The
                // worker leader and owner branches follow the same rule.
                if (orderInfo.getPmUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getPmName(), orderInfo.getPmUserId());
                }
                break;
            //联系工长
            case R.id.ll_call_workchief:
                if (orderInfo.getWorkerLeaderUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getWorkerLeaderName(), orderInfo.getWorkerLeaderUserId());
                }
                break;
            //联系业主
            case R.id.ll_call_owner:
                if (orderInfo.getConsumerUserId() != 0) {
                    contactIm(orderInfo.getProjectId(), orderInfo.getConsumerName(), orderInfo.getConsumerUserId());
                }
                break;
        }
    }

    @Override
    public void setOrderList(List<OrderInfo> list, int page) {
        // The base helper applies the page to the adapter and refresh layout. The empty check
        // below then reads the adapter's updated data.
        setLoadDataResult(mOrderAdapter, mSwipeRefreshLayout, list, page);
        // The empty placeholder shows whenever the adapter ends with no rows, for example when the
        // first page returns an empty list.
        if (mOrderAdapter.getData() != null && mOrderAdapter.getData().size() > 0) {
            mLlNullData.setVisibility(View.GONE);
        } else {
            mLlNullData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取项目客服聊天信息
     */
    @Override
    public void showMemberUserSig(int projectId, String userSig, String memberName, int userId) {
        // Caches the signature under the key that contactIm reads, so later contact taps skip the
        // presenter request.
        SPUtils.getInstance().put("guester_service_info", userSig);
        loginTUIKit(projectId, memberName, userId, userSig);
    }

    /**
     * Logs in as the current login's user, not the chat target. The userId parameter (the target)
     * shadows the field and is used only to build the chat.
     */
    private void loginTUIKit(int projectId, String memberName, int userId, String userSig) {
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()),
                userSig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        // Removing the cached signature makes the next contact tap fetch a fresh
                        // one through the presenter instead of retrying the failing value.
                        SPUtils.getInstance().remove("guester_service_info", true);
                        ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Runs only after a successful login, then routes to the chat screen with
                        // the project id, the target id and the ChatInfo.
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        String chatId = String.valueOf(userId);
                        ChatInfo chatInfo = new ChatInfo();
                        // 1: one-to-one chat
                        chatInfo.setType(1);
                        chatInfo.setId(chatId);
                        chatInfo.setChatName(memberName);
                        RouteTable.toGuesterChat(true, projectId, userId, chatInfo);
                    }
                });
    }

    /**
     * Reuses a cached signature when there is one. Otherwise it defers to the presenter, whose
     * answer resumes the flow in showMemberUserSig.
     */
    private void contactIm(int projectId, String memberName, int userId) {
        String userSig = SPUtils.getInstance().getString("guester_service_info");
        // Both null and "" count as missing and trigger the fetch.
        if (TextUtils.isEmpty(userSig)) {
            mPresenter.getMemberUserSig(projectId, memberName, userId);
        } else {
            loginTUIKit(projectId, memberName, userId, userSig);
        }
    }


}
