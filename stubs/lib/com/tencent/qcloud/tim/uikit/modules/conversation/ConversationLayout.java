/* Stand-in for TUIKit (not served): the conversation screen body, built in code: a title bar over the signed-in
   user's conversation list, which follows every change of the in-process IM once initDefault has run. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ChatStore;

public class ConversationLayout extends LinearLayout implements ChatStore.Listener {

    private final TextView mTitleBar;
    private final ConversationListLayout mConversationList;
    private boolean mInitialized;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mTitleBar = new TextView(context);
        mTitleBar.setText("会话");
        mTitleBar.setGravity(Gravity.CENTER);
        mTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleBar.setPadding(padding, padding, padding, padding);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void initDefault() {
        mInitialized = true;
        mConversationList.loadConversations();
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    @Override
    public void onChatChanged() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mInitialized) {
                    mConversationList.loadConversations();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChatStore.addListener(this);
        if (mInitialized) {
            mConversationList.loadConversations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ChatStore.removeListener(this);
        super.onDetachedFromWindow();
    }
}
