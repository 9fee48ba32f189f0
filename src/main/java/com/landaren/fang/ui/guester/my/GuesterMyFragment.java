package com.landaren.fang.ui.guester.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.guester.my.contract.GuesterMyContract;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionStatBean;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.ui.guester.my.model.GuesterUserInfo;
import com.landaren.fang.ui.guester.my.presenter.GuesterMyPresenter;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.utils.ClickUtil;
import com.landaren.fang.utils.ImageUtil;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * Customer "my" tab: profile, promotion figures, and entries to red packets, promotions, the
 * message center, classic cases, customer service (IM) and, for users who also hold a staff role,
 * the switch to the staff view.
 */
public class GuesterMyFragment extends BaseFragment<GuesterMyPresenter> implements GuesterMyContract.View, View.OnClickListener {

    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvMobile;
    private TextView mTvPromotionUndo;
    private TextView mTvPromotionDone;
    private TextView mTvPromotionInvalid;
    private View mRlChangeProject;

    public static GuesterMyFragment newInstance() {
        return new GuesterMyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guester_my;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mIvHead = view.findViewById(R.id.iv_guester_my_head);
        mTvName = view.findViewById(R.id.tv_guester_my_name);
        mTvMobile = view.findViewById(R.id.tv_guester_my_mobile);
        mTvPromotionUndo = view.findViewById(R.id.tv_guester_my_promotion_undo);
        mTvPromotionDone = view.findViewById(R.id.tv_guester_my_promotion_done);
        mTvPromotionInvalid = view.findViewById(R.id.tv_guester_my_promotion_invalid);
        mRlChangeProject = view.findViewById(R.id.rl_guester_my_change_project);

        view.findViewById(R.id.ll_guester_my_promotion).setOnClickListener(this);
        view.findViewById(R.id.rl_guester_my_red_paper).setOnClickListener(this);
        view.findViewById(R.id.rl_guester_my_promotion).setOnClickListener(this);
        view.findViewById(R.id.rl_guester_my_message_center).setOnClickListener(this);
        view.findViewById(R.id.rl_guester_my_classic_case).setOnClickListener(this);
        view.findViewById(R.id.rl_guester_my_contact_service).setOnClickListener(this);
        mRlChangeProject.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch back to the staff view only makes sense for a user who holds a staff role.
        mRlChangeProject.setVisibility(GlobalData.getInstance().isService() ? View.VISIBLE : View.GONE);
        // Profile and figures are fetched on every resume, so they follow changes made elsewhere.
        mPresenter.getCustUserInfo();
        mPresenter.getPromotionInfo();
    }

    @Override
    public void onClick(View view) {
        // The click goes ahead only when ClickUtil.isFastClick() returns true, as on the home tab.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_guester_my_red_paper:
                RouteTable.toGuesterRedPaper("my");
                break;
            case R.id.ll_guester_my_promotion:
            case R.id.rl_guester_my_promotion:
                RouteTable.toGuesterPromotion();
                break;
            case R.id.rl_guester_my_message_center:
                RouteTable.toGuesterMessageCenter();
                break;
            case R.id.rl_guester_my_classic_case:
                RouteTable.toGuesterClassicCase();
                break;
            case R.id.rl_guester_my_contact_service:
                contactIm();
                break;
            case R.id.rl_guester_my_change_project:
                RouteTable.toGuesterChangeProject();
                break;
            default:
                break;
        }
    }

    // 联系客服
    private void contactIm() {
        // The user sig is cached under "guester_service_info" (shared with the home tab). Without
        // it the sig is fetched first; showMemberUserSig stores it and then asks for the service
        // info. Both paths end in showServiceInfo and loginTUIKit.
        String guesterServiceStr = SPUtils.getInstance().getString("guester_service_info");
        if (TextUtils.isEmpty(guesterServiceStr)) {
            mPresenter.getMemberUserSig();
        } else {
            mPresenter.getServiceInfo();
        }
    }

    @Override
    public void showCustUserInfo(GuesterUserInfo custUserInfo) {
        // A null result keeps what is on screen.
        if (custUserInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(custUserInfo.getNickname())) {
            mTvName.setText(custUserInfo.getNickname());
        } else {
            mTvName.setText(custUserInfo.getMobile());
        }
        mTvMobile.setText(custUserInfo.getMobile());
        if (!TextUtils.isEmpty(custUserInfo.getPhotoUrl())) {
            ImageUtil.showImage(getContext(), custUserInfo.getPhotoUrl(), mIvHead, 160);
        }
    }

    @Override
    public void showPromotionInfo(GuesterPromotionStatBean promotionStatBean) {
        // A null result keeps the previous figures.
        if (promotionStatBean == null) {
            return;
        }
        mTvPromotionUndo.setText(String.valueOf(countOf(promotionStatBean.getUndoTotal())));
        mTvPromotionDone.setText(String.valueOf(countOf(promotionStatBean.getDoneTotal())));
        mTvPromotionInvalid.setText(String.valueOf(countOf(promotionStatBean.getInvalidTotal())));
    }

    /**
     * A total missing from the response counts as 0.
     */
    private int countOf(Integer total) {
        return total == null ? 0 : total;
    }

    @Override
    public void showServiceInfo(GuesterServiceInfo serviceInfo) {
        if (serviceInfo != null && serviceInfo.getServiceUserId() != null) {
            // Reads the sig cached by showMemberUserSig or by an earlier session.
            String userSig = SPUtils.getInstance().getString("guester_service_info");
            loginTUIKit(serviceInfo.getServiceUserName(), serviceInfo.getServiceUserId(), userSig);
        }
    }

    @Override
    public void showMemberUserSig(String usersig) {
        // Stored before getServiceInfo, because showServiceInfo reads it back from the same key.
        SPUtils.getInstance().put("guester_service_info", usersig);
        mPresenter.getServiceInfo();
    }

    /**
     * Logs in as the current user, then opens a one-to-one chat with the service account. No
     * project is in view on this tab, so the chat gets project 0.
     */
    private void loginTUIKit(final String userName, final int userId, String userSig) {
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                SPUtils.getInstance().remove("guester_service_info", true);
                ToastUtil.l("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                ChatInfo chatInfo = new ChatInfo();
                // 单聊
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(userId));
                chatInfo.setChatName(userName);
                RouteTable.toGuesterChat(false, 0, userId, chatInfo);
            }
        });
    }
}
