/*
 * Robolectric tests for the staff home screen's order lists, the search screen, new-task creation
 * and starting a chat from an order card. The helpers find a page fragment inside HomeFragment,
 * its RecyclerView and an order's row index by project id. The tests compare these with what the
 * server API returns directly. Projects creates orders in a given state on the server before each
 * screen opens. The login role decides which tabs appear.
 */
package com.landaren.fang.home;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.home.NewAssignmentActivity;
import com.landaren.fang.ui.home.OrderAdapter;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.home.SearchActivity;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The staff order lists, search, a new task, chat from an order card. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Reads the SlidingTabLayout titles in display order. The tests join them with commas to
     * compare the whole tab set for a role.
     */
    private static String[] tabs(HomeFragment home) {
        SlidingTabLayout stl = home.getView().findViewById(R.id.stl_home_title);
        String[] out = new String[stl.getTabCount()];
        for (int i = 0; i < out.length; i++) out[i] = stl.getTitleView(i).getText().toString();
        return out;
    }

    /** The home tab's page of this kind. */
    private static View page(HomeFragment home, Class<? extends Fragment> cls) {
        // Returns the view of the first child fragment of that class. Throwing AssertionError, not
        // returning null, makes a missing tab fail here with its name, not later as a
        // NullPointerException.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    private static RecyclerView waiting(HomeFragment home) {
        return page(home, WaitingOrderFragment.class).findViewById(R.id.rcv_waiting_order_lists);
    }

    /**
     * Linear search over the OrderAdapter's data. Each id goes through String.valueOf so it can
     * match the string ids Projects returns. The result is -1 when the project is not listed,
     * which the tests use both to wait and to assert absence.
     */
    private static int indexOf(RecyclerView list, String projectId) {
        List<OrderInfo> data = ((OrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).getProjectId()).equals(projectId)) return i;
        }
        return -1;
    }

    @Test
    public void pmBrowsesOrdersByStateAndOpensOne() throws Exception {
        String mine = Projects.planning();
        String id = Projects.waiting();
        HomeFragment home = mainTab(HomeFragment.class);
        // The default login is a PM, who gets three tabs in this order.
        assertEquals("待接单,已接单,已完成", String.join(",", tabs(home)));
        RecyclerView accepted = page(home, AlreadyOrderFragment.class).findViewById(R.id.rcv_already_order_lists);
        // Waiting for the accepted list first makes sure the planning project has settled there.
        // Only then is its absence from the waiting list meaningful.
        waitFor(() -> indexOf(accepted, mine) >= 0);
        RecyclerView rv = waiting(home);
        waitFor(() -> indexOf(rv, id) >= 0);
        assertEquals(-1, indexOf(rv, mine));
        // The empty-list placeholder stays hidden once the waiting list has rows.
        assertEquals(View.GONE, page(home, WaitingOrderFragment.class).findViewById(R.id.ll_null_data).getVisibility());

        // Tapping the card body opens the project screen with the tapped order's id.
        tap(row(rv, indexOf(rv, id)).findViewById(R.id.ll_order_view));
        assertEquals(id, started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void workerSeesOnlyUnderConstructionAndFinishedTabs() throws Exception {
        login(WORKER);
        // A worker gets two tabs, not the PM's three.
        assertEquals("施工中,已完成", String.join(",", tabs(mainTab(HomeFragment.class))));
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        // Eleven waiting projects make sure a second page exists at page size 10. That page is
        // fetched straight from the API for comparison before the screen loads.
        for (int i = 0; i < 11; i++) Projects.waiting();
        List<OrderInfo> second = ok(HttpApi.api().getOrderList("WAIT_ACCEPT", 2, 10));
        View page = page(mainTab(HomeFragment.class), WaitingOrderFragment.class);
        OrderAdapter adapter = (OrderAdapter) ((RecyclerView) page.findViewById(R.id.rcv_waiting_order_lists)).getAdapter();
        // The first load fills exactly one page of 10.
        waitFor(() -> adapter.getData().size() == 10);

        ((SmartRefreshLayout) page.findViewById(R.id.swipeRefreshLayout)).autoLoadMore();
        // Running the main looper on lets the refresh layout's delayed load-more work run before
        // waiting for the data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> adapter.getData().size() == 10 + second.size());
        // Index 10, the 11th row, must be the first item of page 2. This shows the page was
        // appended rather than replacing the list.
        assertEquals(second.get(0).getProjectId(), adapter.getData().get(10).getProjectId());
    }

    @Test
    public void searchFindsOrdersByKeyword() throws Exception {
        String id = Projects.waiting();
        String keyword = ok(HttpApi.api().getProjectDetailInfo(id)).getProjectNo();
        SearchActivity search = open(SearchActivity.class);
        // Calls to the search endpoint are counted before the tap. An empty keyword can then be
        // shown to send no request.
        long before = calls("project/search");
        tap(search.findViewById(R.id.tv_search));
        waitFor(() -> true);
        assertEquals("an empty keyword sends nothing", before, calls("project/search"));

        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        tap(search.findViewById(R.id.tv_search));
        RecyclerView rv = search.findViewById(R.id.rcv_serach_order_lists);
        // The project number comes from this very project, so exactly one result is expected.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(0, indexOf(rv, id));

        // Clearing the search empties the list and shows the empty placeholder again.
        tap(search.findViewById(R.id.iv_clear_search));
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void pmCreatesATaskWithAnAreaFromThePicker() throws Exception {
        login(PM);
        NewAssignmentActivity activity = open(NewAssignmentActivity.class);
        // The cb_self check box is shown to a PM.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cb_self).getVisibility());
        tap(activity.findViewById(R.id.rl_assignment_area));
        // Confirming the area picker without moving any wheel takes its initial entries, and the
        // assertion reads them back as the area text.
        press("确定");
        assertEquals("北京市东城区", text(activity, R.id.tv_assignment_area));

        // System.nanoTime() makes the address unique, so the new order can be told apart from ones
        // made by earlier tests.
        String address = "新任务路" + System.nanoTime() + "号";
        ((EditText) activity.findViewById(R.id.et_detail_address)).setText(address);
        ((EditText) activity.findViewById(R.id.et_owner_name)).setText("刘先生");
        ((EditText) activity.findViewById(R.id.et_assignment_phone)).setText(CUSTOMER2);
        tap(activity.findViewById(R.id.tv_publish_assignment));
        waitFor(activity::isFinishing);

        // Relies on the newest waiting order being first on page 1. Its name is the address and
        // its consumer is the name typed in.
        OrderInfo created = ok(HttpApi.api().getOrderList("WAIT_ACCEPT", 1, 10)).get(0);
        assertEquals(address, created.getProjectName());
        assertEquals("刘先生", created.getConsumerName());
    }

    @Test
    public void chatWithTheOwnerFromAnOrderCard() throws Exception {
        String id = Projects.waiting();
        RecyclerView rv = waiting(mainTab(HomeFragment.class));
        waitFor(() -> indexOf(rv, id) >= 0);
        // The order is read from the adapter before the tap, so the chat extras can be compared
        // with its consumer id.
        OrderInfo order = ((OrderAdapter) rv.getAdapter()).getItem(indexOf(rv, id));

        tap(row(rv, indexOf(rv, id)).findViewById(R.id.ll_call_owner));
        Intent chat = started(GuesterChatActivity.class);
        // The chat screen is started with the owner's user id and the project id as int extras.
        // The project id is parsed from the string id.
        assertEquals(order.getConsumerUserId(), chat.getIntExtra("userId", 0));
        assertEquals(Integer.parseInt(id), chat.getIntExtra("projectId", 0));
    }
}
