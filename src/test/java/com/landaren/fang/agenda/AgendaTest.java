/*
 * Drives the project manager's agenda tab under Robolectric against server data. Each test first
 * makes a customer quote, then reads the agenda until its first row belongs to that project.
 * agenda() logs the PM in and waits for that row, top() reads the first row, and tapRow() taps a
 * child view inside one row of a list. The checks cover the event's status and title, filtering by
 * the status list, and what the row's deal button does.
 */
package com.landaren.fang.agenda;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.agenda.AgendaEventBean;
import com.landaren.fang.ui.agenda.AgendaFragment;
import com.landaren.fang.ui.agenda.AgendaListAdapter;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PM's to-do events, made by the server from what customers do. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /** The PM's agenda tab, once the newest event is the one of this project. */
    private static View agenda(int id) throws Exception {
        login(PM);
        View v = mainTab(AgendaFragment.class).getView();
        // Integer.valueOf(id) comes first so that a row with no project id compares as false, and
        // the wait goes on instead of throwing.
        waitFor(() -> Integer.valueOf(id).equals(top(v).getProjectId()));
        return v;
    }

    private static AgendaEventBean top(View agenda) {
        AgendaListAdapter adapter = (AgendaListAdapter) ((RecyclerView) agenda.findViewById(R.id.rv_agenda_list)).getAdapter();
        // An empty bean stands in for the first row while the list is empty, so polling during a
        // reload gets no exception.
        return adapter.getData().isEmpty() ? new AgendaEventBean() : adapter.getItem(0);
    }

    private static void tapRow(View agenda, int listId, int position, int childId) throws Exception {
        tap(row(agenda.findViewById(listId), position).findViewById(childId));
    }

    @Test
    public void newOrderEventFiltersByTypeAndOpensTheProject() throws Exception {
        int id = Projects.quote(CUSTOMER);
        View agenda = agenda(id);
        assertEquals("1", top(agenda).getEventStatus());
        assertEquals("新订单待接单", top(agenda).getTitle());

        tapRow(agenda, R.id.rv_status_list, 1, R.id.tv_agenda_status);   // 方案
        // Row 1 of the status list narrows the agenda, so the wait is for this quote's event to
        // leave the top; row 0 then brings it back.
        waitFor(() -> !Integer.valueOf(id).equals(top(agenda).getProjectId()));
        tapRow(agenda, R.id.rv_status_list, 0, R.id.tv_agenda_status);   // + 接单
        waitFor(() -> Integer.valueOf(id).equals(top(agenda).getProjectId()));

        tapRow(agenda, R.id.rv_agenda_list, 0, R.id.btn_agenda_list_deal);
        assertEquals(String.valueOf(id), started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void noticeOfStatusTwoIsMarkedRead() throws Exception {
        int id = Projects.quote(CUSTOMER);
        login(PM);
        // The PM accepts before the customer cancels, which is what puts a cancellation notice for
        // this project on the agenda.
        ok(HttpApi.api().acceptProject(String.valueOf(id)));
        login(CUSTOMER);
        ok(HttpApi.api().cancelGuesterOrder(id));

        View agenda = agenda(id);
        assertEquals("业主已取消订单", top(agenda).getTitle());
        assertEquals("2", top(agenda).getEventStatus());
        tapRow(agenda, R.id.rv_agenda_list, 0, R.id.btn_agenda_list_deal);
        // Tapping deal on a status "2" notice turns it into "3" and keeps it in the list under the
        // same title.
        waitFor(() -> "3".equals(top(agenda).getEventStatus()));
        assertEquals("业主已取消订单", top(agenda).getTitle());
    }
}
