/*
 * Robolectric tests for staff chat built on TUIKit. A customer logs in to TUIKit and sends a
 * message. The foreman then finds that conversation in the message tab, opens it and replies on
 * the same chat screen. The second test opens the chat as staff with a project and follows its
 * panel to a screen that lists only that partner's orders. The helpers reach into ChatLayout's
 * child views by position to count messages and to type and send.
 */
package com.landaren.fang.im;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.im.ImMessageFragment;
import com.landaren.fang.ui.pub.MainActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The staff chat list, the chat screen and the partner's orders opened from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Builds the ChatInfo the chat screen takes: the partner's id and the name shown.
     */
    private static ChatInfo chat(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    private static int messages(GuesterChatActivity a) {
        // Counts the adapter rows of ChatLayout's second child, taken as the message list.
        return ((ListView) ((ChatLayout) a.findViewById(R.id.chat_layout)).getChildAt(1)).getAdapter().getCount();
    }

    private static void send(GuesterChatActivity a, String text) {
        ChatLayout chat = a.findViewById(R.id.chat_layout);
        ((EditText) chat.getInputLayout().getChildAt(0)).setText(text);
        // The input layout's first child is the text box and its second the send button, clicked
        // directly.
        chat.getInputLayout().getChildAt(1).performClick();
    }

    /** Taps the conversation with this partner in the chat list, once it is listed. */
    private static void openConversation(ListView list, String partner) throws Exception {
        // Polls until the partner's conversation is listed. It ends only when performItemClick
        // reports the click was handled.
        waitFor(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (partner.equals(((ConversationInfo) list.getItemAtPosition(i)).getId())) return list.performItemClick(null, i, i);
            }
            return false;
        });
    }

    @Test
    public void customerMessageShowsInTheListAndOpensTheChat() throws Exception {
        LoginModel customer = login(CUSTOMER);
        // The customer signs in to TUIKit with their user id and a user signature from the server
        // before any message can go out.
        TUIKit.login(String.valueOf(customer.getUserId()), ok(HttpApi.api().getMemberUserSig()), null);
        // The chat is opened through RouteTable, with partner id "2", as the app itself would.
        RouteTable.toGuesterChat(false, 0, 2, chat("2", "李工长"));
        GuesterChatActivity asks = openStarted(GuesterChatActivity.class);
        send(asks, "师傅明天几点上门？");
        // The sent message must show before switching to the foreman.
        waitFor(() -> messages(asks) == 1);

        login(LEADER);
        ActivityController<MainActivity> tabs = launch(intent(MainActivity.class));
        View messageTab = tab(tabs.get(), ImMessageFragment.class).getView();
        openConversation(((ConversationLayout) messageTab.findViewById(R.id.guester_conversation_layout)).getConversationList(),
                String.valueOf(customer.getUserId()));
        Intent open = next();
        // Opening the conversation starts the chat screen with the customer's user id.
        assertEquals(customer.getUserId(), open.getIntExtra("userId", 0));
        tabs.pause().stop().destroy();   // its "my" tab would store a late user/info answer as the session

        GuesterChatActivity answers = open(open);
        // The project panel is ready once it shows the owner's name.
        waitFor(() -> "业主:陈女士".equals(text(answers, R.id.tv_im_project_consumer_name)));
        assertEquals(View.VISIBLE, answers.findViewById(R.id.drag_flat).getVisibility());
        assertEquals(View.GONE, answers.findViewById(R.id.tv_im_project_more).getVisibility());
        // The panel is shown without its "more" link, and the customer's one message is already
        // there.
        assertEquals(1, messages(answers));
        send(answers, "上午九点");
        // The reply adds a second message.
        waitFor(() -> messages(answers) == 2);
    }

    @Test
    public void projectPanelLeadsToThePartnersOrders() throws Exception {
        int projectId = Projects.quote(CUSTOMER);
        // A second customer's project is made only so it can be shown absent from the partner's
        // list.
        int other = Projects.quote(CUSTOMER2);
        int customerId = login(CUSTOMER).getUserId();
        login(PM);
        // The chat opens as staff (isServer) with this project and customer. After loading, the
        // project panel shows the "more" link.
        GuesterChatActivity a = open(intent(GuesterChatActivity.class)
                .putExtra("isServer", true).putExtra("projectId", projectId).putExtra("userId", customerId)
                .putExtra("chatInfo", chat(String.valueOf(customerId), "陈女士")));
        View more = a.findViewById(R.id.tv_im_project_more);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        assertTrue(text(a, R.id.tv_im_project_id).startsWith("项目编号："));

        tap(more);
        // Launched through a controller so the system's recreation can be simulated.
        ActivityController<GuesterImHomeActivity> orders = launch(started(GuesterImHomeActivity.class));
        waitFor(() -> listed(orders.get(), WaitingOrderFragment.class, R.id.rcv_waiting_order_lists).contains(projectId));
        // recreated by the system, the screen still lists only this partner's orders
        orders.recreate();
        waitFor(() -> listed(orders.get(), WaitingOrderFragment.class, R.id.rcv_waiting_order_lists).contains(projectId));
        // After recreation, the other customer's project is still left out.
        assertFalse(listed(orders.get(), WaitingOrderFragment.class, R.id.rcv_waiting_order_lists).contains(other));
    }
}
