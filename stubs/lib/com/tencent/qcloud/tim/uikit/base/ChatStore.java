/* Stand-in for TUIKit (not served), internal to the stand-in: the in-process IM. Keeps the one-to-one messages
   between user ids and the names chats were opened with; a user's conversations are the partners they have
   messages with, newest first. Views listen for changes while they are shown. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatStore {

    /**
     * Messages are kept only in these static maps of the running process, so all chats are lost
     * when it ends, unlike the Tencent IM service, which keeps message history on its server.
     */
    private static final Map<String, List<Message>> sMessages = new HashMap<>();
    private static final Map<String, String> sNames = new HashMap<>();
    private static final List<Listener> sListeners = new CopyOnWriteArrayList<>();

    private ChatStore() {
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    public static synchronized void rememberName(String userId, String name) {
        if (userId != null && name != null && !name.isEmpty()) {
            sNames.put(userId, name);
        }
    }

    public static void send(String sender, String receiver, String text) {
        synchronized (ChatStore.class) {
            String key = key(sender, receiver);
            List<Message> messages = sMessages.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                sMessages.put(key, messages);
            }
            messages.add(new Message(sender, receiver, text, System.currentTimeMillis()));
        }
        for (Listener listener : sListeners) {
            listener.onChatChanged();
        }
    }

    public static synchronized List<Message> messages(String userId, String partnerId) {
        List<Message> messages = sMessages.get(key(userId, partnerId));
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }

    public static synchronized List<ConversationInfo> conversations(String userId) {
        List<ConversationInfo> conversations = new ArrayList<>();
        for (List<Message> messages : sMessages.values()) {
            Message last = messages.get(messages.size() - 1);
            String partner = userId.equals(last.sender) ? last.receiver : userId.equals(last.receiver) ? last.sender : null;
            if (partner != null) {
                String name = sNames.get(partner);
                conversations.add(new ConversationInfo(partner, name != null ? name : partner, false, last.text, last.time));
            }
        }
        Collections.sort(conversations, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return conversations;
    }

    public static void addListener(Listener listener) {
        sListeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        sListeners.remove(listener);
    }

    public interface Listener {
        void onChatChanged();
    }

    public static final class Message {
        public final String sender;
        public final String receiver;
        public final String text;
        public final long time;

        Message(String sender, String receiver, String text, long time) {
            this.sender = sender;
            this.receiver = receiver;
            this.text = text;
            this.time = time;
        }
    }
}
