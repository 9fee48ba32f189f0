package com.landaren.fang.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.agenda.AgendaTest;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.im.ImMessageFragment;
import com.landaren.fang.ui.pub.MainActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 41: the staff chat list, the chat screen and the partner's orders opened from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ChatInfo chat(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    private static int messages(GuesterChatActivity a) {
        return ((ListView) ((ChatLayout) a.findViewById(R.id.chat_layout)).getChildAt(1)).getAdapter().getCount();
    }

    private static void send(GuesterChatActivity a, String text) {
        ChatLayout chat = a.findViewById(R.id.chat_layout);
        ((EditText) chat.getInputLayout().getChildAt(0)).setText(text);
        chat.getInputLayout().getChildAt(1).performClick();
    }

    @Test
    public void customerMessageShowsInTheListAndOpensTheChat() throws Exception {
        LoginModel customer = TestSupport.login(TestSupport.CUSTOMER);
        TUIKit.login(String.valueOf(customer.getUserId()), HttpApi.api().getMemberUserSig().blockingFirst().data, null);
        RouteTable.toGuesterChat(false, 0, 2, chat("2", "李工长"));
        GuesterChatActivity asks = Robolectric.buildActivity(GuesterChatActivity.class, next()).setup().get();
        send(asks, "师傅明天几点上门？");
        TestSupport.waitFor(() -> messages(asks) == 1);

        TestSupport.login(TestSupport.LEADER);
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = tabs.get();
        ((ViewPager) main.findViewById(R.id.nvp_fragment)).setCurrentItem(2);
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ImMessageFragment && f.getView() != null) {
                    ListView list = ((ConversationLayout) f.getView().findViewById(R.id.guester_conversation_layout)).getConversationList();
                    return list.getCount() > 0 && list.performItemClick(null, 0, 0);
                }
            }
            return false;
        });
        Intent open = next();
        assertEquals(customer.getUserId(), open.getIntExtra("userId", 0));
        tabs.pause().stop().destroy();   // its "my" tab would store a late user/info answer as the session

        GuesterChatActivity answers = Robolectric.buildActivity(GuesterChatActivity.class, open).setup().get();
        TextView owner = answers.findViewById(R.id.tv_im_project_consumer_name);
        TestSupport.waitFor(() -> "业主:陈女士".equals(owner.getText().toString()));
        assertEquals(View.VISIBLE, answers.findViewById(R.id.drag_flat).getVisibility());
        assertEquals(View.GONE, answers.findViewById(R.id.tv_im_project_more).getVisibility());
        assertEquals(1, messages(answers));
        send(answers, "上午九点");
        TestSupport.waitFor(() -> messages(answers) == 2);
    }

    @Test
    public void projectPanelLeadsToThePartnersOrders() throws Exception {
        int projectId = AgendaTest.customerProject();
        int customerId = TestSupport.login(TestSupport.CUSTOMER).getUserId();
        TestSupport.login(TestSupport.PM);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuesterChatActivity.class)
                .putExtra("isServer", true).putExtra("projectId", projectId).putExtra("userId", customerId)
                .putExtra("chatInfo", chat(String.valueOf(customerId), "陈女士"));
        GuesterChatActivity a = Robolectric.buildActivity(GuesterChatActivity.class, intent).setup().get();
        View more = a.findViewById(R.id.tv_im_project_more);
        TestSupport.waitFor(() -> more.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) a.findViewById(R.id.tv_im_project_id)).getText().toString().startsWith("项目编号："));

        more.performClick();
        GuesterImHomeActivity orders = Robolectric.buildActivity(GuesterImHomeActivity.class, next()).setup().get();
        TestSupport.waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof WaitingOrderFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.rcv_waiting_order_lists);
                    for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                        if (((OrderInfo) o).getProjectId() == projectId) return true;
                    }
                }
            }
            return false;
        });
    }
}
