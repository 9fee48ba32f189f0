/*
 * Shows the member's chat conversation list behind a login chain. On view setup it asks the
 * presenter for a user signature, and the presenter calls back showMemberUserSig. That method logs
 * in to the chat kit with the current user id. After login succeeds it sends the third-party push
 * token and posts a message to the handler, which fills the conversation list and wires up item
 * clicks. A click builds chat info from the conversation and routes to the chat screen.
 */
package com.landaren.fang.ui.im;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.landaren.fang.R;
import com.landaren.fang.base.BaseFragment;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会员界面消息
 */

public class ImMessageFragment extends BaseFragment<ImMessagePresenter>
        implements ImMessageContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.guester_conversation_layout)
    ConversationLayout conversationLayout;

    private static final int LOAD_DATA = 100;

    /**
     * Handler() binds to the looper of the thread that creates the fragment, so the list setup
     * runs there. The message code is never checked, so any message triggers the setup.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Login finishes asynchronously, and the views may be unbound by then, which sets this
            // field to null; in that case setup is skipped.
            if (conversationLayout == null) return;

            // 会话界面
            conversationLayout.initDefault();
            conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, final ConversationInfo conversationInfo) {
                    startChatActivity(conversationInfo);
                }
            });
        }
    };

    public static ImMessageFragment newInstance() {
        return new ImMessageFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        mTopBar.setCenterText(getString(R.string.title_message))
                .setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .hideLeft()
                .hideRight()
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {

                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {

                    }
                });

        // Hides the conversation layout's own title bar so that only the fragment's top bar shows
        // a title.
        conversationLayout.getTitleBar().setVisibility(View.GONE);

        // Starts the login chain, and the list stays empty until the signature arrives and login
        // succeeds.
        mPresenter.getMemberUserSig();
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats, and all others open as one-to-one chats.
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Logger.e(TAG,"bw====================startChatActivity id = " + conversationInfo.getId());
        // The conversation id is parsed as an int when numeric; other ids (such as groups) pass -1.
        int chatId = -1;
        try {
            // For example, id "1024" gives chatId 1024, while "group_a" throws; the exception is
            // swallowed and chatId stays -1.
            chatId = Integer.parseInt(conversationInfo.getId());
        } catch (NumberFormatException ignored) {
        }
        RouteTable.toGuesterChat(true, -1, chatId, chatInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im_message_list;
    }

    @Override
    public void showMemberUserSig(String userSignature) {
        // The numeric user id is turned into its decimal string to serve as the login id. A null
        // signature from a failed fetch is passed straight through.
        TUIKit.login(String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()), userSignature, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                Logger.e(TAG, "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                Logger.e(TAG, "登录成功");
                // The push token is sent only after login. A token stored after this point is not
                // sent by this call.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                mHandler.sendEmptyMessage(LOAD_DATA);
            }

        });
    }
}
