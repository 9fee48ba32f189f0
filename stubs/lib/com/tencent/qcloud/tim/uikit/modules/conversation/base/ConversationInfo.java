/* Stand-in for TUIKit (not served): one conversation of the signed-in user: partner id, title, last message. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {

    private final String id;
    private final String title;
    private final boolean group;
    private final String lastMessage;
    private final long lastMessageTime;

    public ConversationInfo(String id, String title, boolean group, String lastMessage, long lastMessageTime) {
        this.id = id;
        this.title = title;
        this.group = group;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
