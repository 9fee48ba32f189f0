/*
 * Shows the customer's order list with pull-to-refresh and load-more, and turns taps on each row's
 * child views into navigation, a clipboard copy, a confirm dialog for cancel or remove, or an IM
 * chat with the order's service user. Loading is delegated to the injected
 * GuesterOrderListPresenter, which reports back through showOrderList, refreshOrderList and
 * showMemberUserSig. onResume reloads the list whenever the screen comes forward and, if no IM
 * signature is cached under "guester_service_info", asks the presenter for one. contactUs logs in
 * to TUIKit with that cached value and removes it when login fails, so the next onResume fetches a
 * new one.
 */
package com.landaren.fang.ui.guester.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.custom.GuesterOrderOperaDialog;
import com.landaren.fang.ui.guester.home.adapter.GuesterOrderListAdapter;
import com.landaren.fang.ui.guester.home.contract.GuesterOrderListContract;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderButtonBean;
import com.landaren.fang.ui.guester.home.presenter.GuesterOrderListPresenter;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @description：客户端订单列表
 */
@Route(path = "/guester/order/list")
public class GuesterOrderListActivity extends BaseActivity<GuesterOrderListPresenter>
        implements GuesterOrderListContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.topbar)
    TopBar                 mTopBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout     mSmartRefreshLayout;
    @BindView(R.id.rv_guester_order_list)
    RecyclerView           rvOrderList;
    @BindView(R.id.ll_null_data)
    LinearLayout           llNullData;
    /**
     * Injected through initInjector by the members injector; row binding and the empty-state
     * toggle both read this adapter's data.
     */
    @Inject
    GuesterOrderListAdapter mGuesterOrderListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_order_list;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and mGuesterOrderListAdapter, which initView and onResume use, so this
        // must have run before them.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();
        // Only the left button acts, closing the screen; both right-side callbacks are
        // deliberately empty.
        mTopBar.setCenterText(getString(R.string.guester_order_list_my_order))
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

        // Dark accent on a white header so the pull-down text and arrow stay readable.
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColor(getResources().getColor(R.color.colorDark));
        header.setPrimaryColor(getResources().getColor(R.color.white));
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped immediately rather than when data arrives, so the gesture
                // never stays pending; the list changes later when the presenter calls
                // showOrderList.
                mSmartRefreshLayout.finishRefresh();
                mPresenter.loadOrder();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same pattern as refresh: the footer closes at once and the next page is applied
                // in showOrderList.
                mSmartRefreshLayout.finishLoadMore();
                mPresenter.loadMoreOrder();
            }
        });

        rvOrderList.setAdapter(mGuesterOrderListAdapter);
        // Taps on clickable child views of a row arrive in onItemChildClick with the row position.
        mGuesterOrderListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in initView also refreshes the list after returning from
        // screens opened from it, such as plan, repair, log or evaluate.
        mPresenter.loadOrder();

        // Requests an IM signature only when none is cached; a failed chat login removes the
        // cache, so this fetches again on the next resume.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("guester_service_info"))) {
            mPresenter.getMemberUserSig();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row's order by adapter position; every branch below reads from this bean.
        GuesterOrderBean guesterOrderBean = mGuesterOrderListAdapter.getItem(position);

        switch (view.getId()) {
            case R.id.ll_guester_order_list:
            // Tapping the row itself and the plan button lead to the same maintenance-plan screen.
            case R.id.btn_guester_current_order_plan:
                RouteTable.toGuesterMaintainPlan(guesterOrderBean.getProjectId());
                break;
            case R.id.tv_guester_order_list_id:
                // The toast appears only when the copy succeeds; a failed copy is silent.
                if (ClipboardUtils.copyToClipboard(this, guesterOrderBean.getProjectNo())) {
                    ToastUtil.l("复制成功");
                }
                break;
            case R.id.btn_guester_order_contact_service:
                contactUs(guesterOrderBean);
                break;
            case R.id.btn_guester_current_order_status_one:
                // The two status buttons map to entries 0 and 1 of the order's button list, so
                // tapping the second needs a list of at least two entries.
                dealButtonEvent((GuesterOrderButtonBean)guesterOrderBean.getButtons().get(0),
                        guesterOrderBean.getProjectId());
                break;
            case R.id.btn_guester_current_order_status_two:
                dealButtonEvent((GuesterOrderButtonBean)guesterOrderBean.getButtons().get(1),
                        guesterOrderBean.getProjectId());
                break;
            default:
                break;
        }
    }

    private void dealButtonEvent(GuesterOrderButtonBean bean, Integer projectId) {
        // Actions are upper-cased in the English locale so server casing does not matter, for
        // example "cust_cancel" matches "CUST_CANCEL", and a device locale cannot alter letter
        // case; unknown actions do nothing.
        switch (bean.getAction().toUpperCase(Locale.ENGLISH)) {
            case "CUST_REFIX":
                RouteTable.toGuesterRepairMaintance(projectId);
                break;
            case "CUST_CANCEL":
                showOrderOperaDialog(projectId,
                        getString(R.string.guester_order_opera_cancel_desc),
                        "CUST_CANCEL");
                break;
            case "CUST_REMOVE":
                showOrderOperaDialog(projectId,
                        getString(R.string.guester_order_opera_remove_desc),
                        "CUST_REMOVE");
                break;
            case "CUST_CHECK":
            // Checking and confirming both open the plan screen, the same destination as tapping
            // the row.
            case "CUST_CONFIRM":
                RouteTable.toGuesterMaintainPlan(projectId);
                break;
            case "CUST_LOG":
                RouteTable.toGuesterViewLog(projectId);
                break;
            case "CUST_STAR":
                RouteTable.toGuesterEvaluate(projectId);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call; the action string is both the fragment tag and the key
     * that decides which presenter call the confirm button makes.
     */
    private void showOrderOperaDialog(Integer projectId, String desc, String action) {
        GuesterOrderOperaDialog orderOperaDialog = new GuesterOrderOperaDialog();
        if (orderOperaDialog.getDialog() != null && orderOperaDialog.getDialog().isShowing()) {
            return;
        }
        orderOperaDialog.setData(getActivity(), new GuesterOrderOperaDialog.OperaListener() {
            @Override
            public void onEnsure() {
                // Any action other than cancel or remove makes confirming a no-op.
                if ("CUST_CANCEL".equalsIgnoreCase(action)) {
                    mPresenter.cancelOrder(projectId);
                } else if ("CUST_REMOVE".equalsIgnoreCase(action)) {
                    mPresenter.removeOrder(projectId);
                }
            }
        }, desc);
        orderOperaDialog.show(getActivity().getFragmentManager(), action);
    }

    private void contactUs(GuesterOrderBean guesterOrderBean) {
        // Reads the signature that showMemberUserSig cached; the logged-in user's numeric id, as a
        // string, is the IM login id.
        String token = SPUtils.getInstance().getString("guester_service_info");
        int currentUserId = GlobalData.getInstance().getLoginInfo().getUserId();
        TUIKit.login(String.valueOf(currentUserId), token, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                // Removing the cached signature makes the next onResume request a fresh one from
                // the presenter.
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + code + ", errInfo = " + desc);
            }

            @Override
            public void onSuccess(Object data) {
                // The push token is registered with the IM service only after a successful login.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();

                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat target is the order's service user, addressed by its numeric id
                // converted to a string.
                chatInfo.setId(String.valueOf(guesterOrderBean.getServiceUserId()));
                chatInfo.setChatName(guesterOrderBean.getServiceUserName());
                RouteTable.toGuesterChat(false, guesterOrderBean.getProjectId(), currentUserId, chatInfo);
            }
        });
    }

    @Override
    public void showOrderList(List<GuesterOrderBean> guesterOrderBeanList, int loadType) {
        // setLoadDataResult from the base activity applies the list to the adapter according to
        // loadType; the empty state is then chosen from the adapter's data after that, not from
        // the incoming list.
        setLoadDataResult(mGuesterOrderListAdapter, mSmartRefreshLayout, guesterOrderBeanList, loadType);
        if (mGuesterOrderListAdapter.getData() != null && mGuesterOrderListAdapter.getData().size() > 0) {
            llNullData.setVisibility(View.GONE);
            rvOrderList.setVisibility(View.VISIBLE);
        } else {
            llNullData.setVisibility(View.VISIBLE);
            rvOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshOrderList() {
        // Same reload as pull-to-refresh and onResume, triggered from the presenter side.
        mPresenter.loadOrder();
    }

    @Override
    public void showMemberUserSig(String userSig) {
        // Caches the signature under the same key that onResume checks and contactUs reads.
        SPUtils.getInstance().put("guester_service_info", userSig);
    }
}
