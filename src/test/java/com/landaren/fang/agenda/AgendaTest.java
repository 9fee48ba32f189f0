package com.landaren.fang.agenda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.agenda.AgendaEventBean;
import com.landaren.fang.ui.agenda.AgendaFragment;
import com.landaren.fang.ui.agenda.AgendaListAdapter;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.pub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 40: the PM's to-do events, made by the server from what customers do. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /** A customer asks for a quote; returns the new project's id. */
    public static int customerProject() throws Exception {
        TestSupport.login(TestSupport.CUSTOMER);
        HttpApi.api().commitConsultPrice(new GuesterConsultPriceBean("110105", "朝阳区望京西园" + System.nanoTime() % 1000 + "号",
                TestSupport.CUSTOMER, "陈女士", "卫生间漏水", null, "39.99", "116.47", new String[0], null)).blockingFirst();
        return HttpApi.api().getGuesterOrderList(1, 10).blockingFirst().data.get(0).getProjectId();
    }

    private static View agenda(int id) throws Exception {
        TestSupport.login(TestSupport.PM);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgendaFragment) {
                View v = f.getView();
                TestSupport.waitFor(() -> Integer.valueOf(id).equals(top(v).getProjectId()));
                return v;
            }
        }
        throw new AssertionError("no agenda tab");
    }

    private static AgendaEventBean top(View agenda) {
        RecyclerView list = agenda.findViewById(R.id.rv_agenda_list);
        AgendaListAdapter adapter = (AgendaListAdapter) list.getAdapter();
        return adapter.getData().isEmpty() ? new AgendaEventBean() : adapter.getItem(0);
    }

    private static void tap(View agenda, int listId, int position, int childId) {
        RecyclerView list = agenda.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    @Test
    public void newOrderEventFiltersByTypeAndOpensTheProject() throws Exception {
        int id = customerProject();
        View agenda = agenda(id);
        assertEquals("1", top(agenda).getEventStatus());
        assertEquals("新订单待接单", top(agenda).getTitle());

        tap(agenda, R.id.rv_status_list, 1, R.id.tv_agenda_status);   // 方案
        TestSupport.waitFor(() -> !Integer.valueOf(id).equals(top(agenda).getProjectId()));
        tap(agenda, R.id.rv_status_list, 0, R.id.tv_agenda_status);   // + 接单
        TestSupport.waitFor(() -> Integer.valueOf(id).equals(top(agenda).getProjectId()));

        tap(agenda, R.id.rv_agenda_list, 0, R.id.btn_agenda_list_deal);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProjectDetailsPlanActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(id), open.getStringExtra("projectId"));
    }

    @Test
    public void noticeOfStatusTwoIsMarkedRead() throws Exception {
        int id = customerProject();
        TestSupport.login(TestSupport.PM);
        HttpApi.api().acceptProject(String.valueOf(id)).blockingFirst();
        TestSupport.login(TestSupport.CUSTOMER);
        HttpApi.api().cancelGuesterOrder(id).blockingFirst();

        View agenda = agenda(id);
        assertEquals("业主已取消订单", top(agenda).getTitle());
        assertEquals("2", top(agenda).getEventStatus());
        tap(agenda, R.id.rv_agenda_list, 0, R.id.btn_agenda_list_deal);
        TestSupport.waitFor(() -> "3".equals(top(agenda).getEventStatus()));
        assertEquals("业主已取消订单", top(agenda).getTitle());
    }
}
