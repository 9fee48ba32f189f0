/*
 * Shows an IM chat screen with a top bar and, for server-side users, a panel describing the
 * customer and their project. initView sets up the top bar, hides the chat layout's own title and
 * hands chatInfo to the chat layout. Each onResume either asks the presenter for project details,
 * when isServer is set, or titles the bar with the chat name. The presenter answers through
 * showImProjectDetail, which toggles the panel rows and stores the customer's mobile for the
 * floating dial button. onClick handles taps on the "more" text, the dial button and the order id.
 */
package com.landaren.fang.ui.guester.im;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.im.contract.GuesterChatContract;
import com.landaren.fang.ui.guester.im.model.GuesterImProjectBean;
import com.landaren.fang.ui.guester.im.presenter.GuesterChatPresenter;
import com.landaren.fang.ui.widget.DragFloatActionButton;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.ui.widget.dlg.ActionDialDialog;
import com.landaren.fang.utils.ClipboardUtils;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

@Route(path = "/guester/chat")
public class GuesterChatActivity extends BaseActivity<GuesterChatPresenter> implements GuesterChatContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    @BindView(R.id.ll_im_project_detail)
    LinearLayout llImProjectDetail;
    @BindView(R.id.tv_im_project_consumer_name)
    TextView tvImProjectConsumerName;
    @BindView(R.id.tv_im_project_id)
    TextView tvImProjectId;
    @BindView(R.id.tv_im_project_name)
    TextView tvImProjectName;
    @BindView(R.id.tv_im_project_status)
    TextView tvImProjectStatus;
    @BindView(R.id.line_im_project)
    View lineImProject;
    @BindView(R.id.tv_im_project_more)
    TextView tvImProjectMore;
    /**
     * projectId and userId are passed to the presenter's detail request. userId is also the title
     * fallback and the argument to the IM main route.
     */
    @Autowired
    int projectId;
    @Autowired
    int userId;
    @Autowired
    boolean isServer;
    @BindView(R.id.drag_flat)
    DragFloatActionButton dragFloatActionButton;
    /**
     * It must be non-null whenever the non-server branch of onResume or the empty-detail branches
     * of showImProjectDetail run, because each of these calls getChatName on it.
     */
    @Autowired
    ChatInfo chatInfo;
    @BindView(R.id.tv_im_project_consumer_register_time)
    TextView tvImProjectConsumerRegisterTime;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guester_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showThemeColor();

        // Only the left button does anything, finishing the screen; both right-hand callbacks are
        // left empty.
        mTopBar.setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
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

        chatLayout.initDefault();
        // The chat layout's own title bar is hidden because mTopBar carries the title instead.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        initInput();
        chatLayout.setChatInfo(chatInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the panel and title are refreshed each time the screen
        // returns to the foreground, not only once.
        if (isServer) {
            mPresenter.getImProjectDetail(projectId, userId);
        } else {
            mTopBar.setCenterText(chatInfo.getChatName());
        }
    }


    private void initInput() {
        chatLayout.getInputLayout();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void showImProjectDetail(GuesterImProjectBean bean) {
        // A null bean, or one whose user and project ids are both 0, means no details: the panel
        // is hidden and the title falls back to the chat name.
        if(bean == null){
            llImProjectDetail.setVisibility(View.GONE);
            mTopBar.setCenterText(chatInfo.getChatName());
            return;
        }
        if (bean.getUserId() == 0 && bean.getProjectId() == 0) {
            llImProjectDetail.setVisibility(View.GONE);
            mTopBar.setCenterText(chatInfo.getChatName());
            return;
        }
        llImProjectDetail.setVisibility(View.VISIBLE);
        // A bean with a user but projectId 0 takes the customer-only layout, for example userId 5
        // and projectId 0. Only the owner name and register time show, and every project row is
        // hidden.
        if (bean.getProjectId() == 0) {
            tvImProjectId.setVisibility(View.GONE);
            tvImProjectName.setVisibility(View.GONE);
            tvImProjectStatus.setVisibility(View.GONE);
            lineImProject.setVisibility(View.GONE);
            tvImProjectMore.setVisibility(View.GONE);
            tvImProjectConsumerName.setVisibility(View.VISIBLE);
            tvImProjectConsumerName.setText("业主:" + bean.getConsumerName());
            tvImProjectConsumerRegisterTime.setVisibility(View.VISIBLE);
            tvImProjectConsumerRegisterTime.setText("注册时间:" + bean.getRegisterDate());
        } else {
            tvImProjectConsumerRegisterTime.setVisibility(View.GONE);
            tvImProjectConsumerName.setVisibility(View.VISIBLE);
            tvImProjectConsumerName.setText("业主:" + bean.getConsumerName());
            tvImProjectId.setVisibility(View.VISIBLE);
            // The displayed order text comes from a format resource filled with projectNo. The
            // order-id click later copies this whole text.
            tvImProjectId.setText(getString(R.string.guester_current_order_id, String.valueOf(bean.getProjectNo())));
            tvImProjectName.setVisibility(View.VISIBLE);
            tvImProjectName.setText(bean.getProjectName());
            tvImProjectStatus.setVisibility(View.VISIBLE);
            tvImProjectStatus.setText("订单状态:" + bean.getStatusStr());
            lineImProject.setVisibility(View.VISIBLE);
            tvImProjectMore.setVisibility(View.VISIBLE);
        }

        // The fallback uses the routed userId, not the bean's, so userId 42 with an empty nickname
        // gives the title "UID: 42".
        if (TextUtils.isEmpty(bean.getUserNickName())) {
            mTopBar.setCenterText("UID: " + userId);
        } else {
            mTopBar.setCenterText(bean.getUserNickName());
        }
        // The dial button's visibility follows this value, so the button appears only when a
        // mobile number is stored.
        userMobile = bean.getUserMobile();
        if (TextUtils.isEmpty(userMobile)) {
            dragFloatActionButton.setVisibility(View.GONE);
        }else{
            dragFloatActionButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set only in showImProjectDetail and null until then. The dial click checks it before opening
     * anything.
     */
    private String userMobile;

    @Override
    @OnClick({R.id.tv_im_project_more, R.id.drag_flat, R.id.tv_im_project_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_im_project_more:
                // Passes true and the routed userId to RouteTable.toImMain.
                RouteTable.toImMain(true, userId);
                break;
            case R.id.drag_flat:
                if (!StringUtil.isEmpty(userMobile)) {
                    // Each tap builds a new dial dialog for the stored mobile and shows it through
                    // the activity's platform FragmentManager under the tag "dlg".
                    ActionDialDialog dialog = new ActionDialDialog();
                    if (null == dialog.getDialog() || !dialog.getDialog().isShowing()) {
                        dialog.setData(getActivity(),userMobile);
                        dialog.show(getActivity().getFragmentManager(), "dlg" );

                    }
                }
                break;
            case R.id.tv_im_project_id:
                // The trimmed text of the order-id view is copied, including any wording the
                // format resource adds, and the toast appears only if the copy reports success.
                if (ClipboardUtils.copyToClipboard(this,tvImProjectId.getText().toString().trim())){
                    ToastUtil.l("复制成功");
                }

                break;
            default:
                break;
        }
    }
}
