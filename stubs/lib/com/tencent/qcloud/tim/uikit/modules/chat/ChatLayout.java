/* Stand-in for TUIKit (not served): the chat screen body, built in code: a title bar, the messages between the
   signed-in user and the chat partner (own ones on the right), and an input box with a send button. Sending stores
   the message in the in-process IM (ChatStore); the list follows every change while shown. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.ChatStore;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout implements ChatStore.Listener {

    private final TextView mTitleBar;
    private final ListView mMessageList;
    private final LinearLayout mInputLayout;
    private final EditText mInput;
    private final Button mSendButton;
    private final MessageAdapter mAdapter = new MessageAdapter();
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(10);

        mTitleBar = new TextView(context);
        mTitleBar.setGravity(Gravity.CENTER);
        mTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleBar.setPadding(padding, padding, padding, padding);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMessageList = new ListView(context);
        mMessageList.setDivider(null);
        mMessageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mMessageList.setAdapter(mAdapter);
        addView(mMessageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mInputLayout = new LinearLayout(context);
        mInputLayout.setOrientation(HORIZONTAL);
        mInputLayout.setGravity(Gravity.CENTER_VERTICAL);
        mInputLayout.setPadding(padding, padding / 2, padding, padding / 2);
        mInput = new EditText(context);
        mInput.setHint("请输入消息");
        mInputLayout.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        mInputLayout.addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    public LinearLayout getInputLayout() {
        return mInputLayout;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo != null) {
            ChatStore.rememberName(chatInfo.getId(), chatInfo.getChatName());
            mTitleBar.setText(chatInfo.getChatName());
        }
        reload();
    }

    /**
     * Only plain text can be sent from this stub's input, unlike the TUIKit chat input, which also
     * sends other kinds of message such as pictures.
     */
    private void send() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty() || mChatInfo == null || mChatInfo.getId() == null) {
            return;
        }
        String me = TUIKit.getLoginUser();
        if (me == null) {
            ToastUtil.toastLongMessage("未登录，消息发送失败");
            return;
        }
        mInput.setText("");
        ChatStore.send(me, mChatInfo.getId(), text);
    }

    private void reload() {
        String me = TUIKit.getLoginUser();
        if (me == null || mChatInfo == null || mChatInfo.getId() == null) {
            mAdapter.setMessages(me, new ArrayList<ChatStore.Message>());
        } else {
            mAdapter.setMessages(me, ChatStore.messages(me, mChatInfo.getId()));
        }
    }

    @Override
    public void onChatChanged() {
        post(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChatStore.addListener(this);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        ChatStore.removeListener(this);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class MessageAdapter extends BaseAdapter {

        private String mMe;
        private List<ChatStore.Message> mMessages = new ArrayList<>();

        void setMessages(String me, List<ChatStore.Message> messages) {
            mMe = me;
            mMessages = messages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public ChatStore.Message getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            TextView bubble;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setPadding(dp(10), dp(5), dp(10), dp(5));
                bubble = new TextView(parent.getContext());
                bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
                row.addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else {
                bubble = (TextView) row.getChildAt(0);
            }
            ChatStore.Message message = getItem(position);
            boolean mine = message.sender.equals(mMe);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            bubble.setBackgroundColor(mine ? Color.rgb(158, 234, 106) : Color.WHITE);
            bubble.setText(message.text);
            return row;
        }
    }
}
