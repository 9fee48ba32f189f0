/* Stand-in for TUIKit (not served): which chat to open: partner id and name. The kind (V2TIMConversation.V2TIM_C2C/GROUP)
   is not kept: the in-process IM has one-to-one chats only. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private String id;
    private String chatName;

    public void setType(int type) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
