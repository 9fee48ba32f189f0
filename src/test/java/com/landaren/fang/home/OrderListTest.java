package com.landaren.fang.home;

import static com.landaren.fang.home.ProjectData.ok;
import static com.landaren.fang.home.ProjectData.row;
import static com.landaren.fang.home.ProjectData.started;
import static com.landaren.fang.home.ProjectData.tap;
import static com.landaren.fang.home.ProjectData.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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
import com.landaren.fang.ui.pub.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 7-10: the staff order lists, search, a new task, chat from an order card. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** The home tab of the staff main screen, as the logged-in user sees it. */
    private static HomeFragment home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    private static String[] tabs(HomeFragment home) {
        SlidingTabLayout stl = home.getView().findViewById(R.id.stl_home_title);
        String[] out = new String[stl.getTabCount()];
        for (int i = 0; i < out.length; i++) out[i] = stl.getTitleView(i).getText().toString();
        return out;
    }

    private static <T extends Fragment> T tab(HomeFragment home, Class<T> cls) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    private static WaitingOrderFragment waiting(HomeFragment home) {
        return tab(home, WaitingOrderFragment.class);
    }

    private static int indexOf(OrderAdapter adapter, String projectId) {
        List<OrderInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).getProjectId()).equals(projectId)) return i;
        }
        return -1;
    }

    @Test
    public void pmBrowsesOrdersByStateAndOpensOne() throws Exception {
        TestSupport.server();
        String mine = ProjectData.planning();
        String id = ProjectData.waiting();
        HomeFragment home = home();
        assertEquals("待接单,已接单,已完成", String.join(",", tabs(home)));
        RecyclerView accepted = tab(home, AlreadyOrderFragment.class).getView().findViewById(R.id.rcv_already_order_lists);
        TestSupport.waitFor(() -> indexOf((OrderAdapter) accepted.getAdapter(), mine) >= 0);
        View page = waiting(home).getView();
        RecyclerView rv = page.findViewById(R.id.rcv_waiting_order_lists);
        OrderAdapter adapter = (OrderAdapter) rv.getAdapter();
        TestSupport.waitFor(() -> indexOf(adapter, id) >= 0);
        assertEquals(-1, indexOf(adapter, mine));
        assertEquals(View.GONE, page.findViewById(R.id.ll_null_data).getVisibility());

        tap(row(rv, indexOf(adapter, id)).findViewById(R.id.ll_order_view));
        assertEquals(id, started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void workerSeesOnlyUnderConstructionAndFinishedTabs() throws Exception {
        TestSupport.server();
        TestSupport.login(TestSupport.WORKER);
        assertEquals("施工中,已完成", String.join(",", tabs(home())));
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        TestSupport.server();
        for (int i = 0; i < 11; i++) ProjectData.waiting();
        List<OrderInfo> second = ok(HttpApi.api().getOrderList("WAIT_ACCEPT", 2, 10));
        WaitingOrderFragment waiting = waiting(home());
        RecyclerView rv = waiting.getView().findViewById(R.id.rcv_waiting_order_lists);
        OrderAdapter adapter = (OrderAdapter) rv.getAdapter();
        TestSupport.waitFor(() -> adapter.getData().size() == 10);

        SmartRefreshLayout refresh = waiting.getView().findViewById(R.id.swipeRefreshLayout);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> adapter.getData().size() == 10 + second.size());
        assertEquals(second.get(0).getProjectId(), adapter.getData().get(10).getProjectId());
    }

    @Test
    public void searchFindsOrdersByKeyword() throws Exception {
        TestSupport.server();
        String id = ProjectData.waiting();
        String keyword = ok(HttpApi.api().getProjectDetailInfo(id)).getProjectNo();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        int before = ProjectData.calls("project/search");
        tap(search.findViewById(R.id.tv_search));
        TestSupport.waitFor(() -> true);
        assertEquals("an empty keyword sends nothing", before, ProjectData.calls("project/search"));

        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        tap(search.findViewById(R.id.tv_search));
        RecyclerView rv = search.findViewById(R.id.rcv_serach_order_lists);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(0, indexOf((OrderAdapter) rv.getAdapter(), id));

        tap(search.findViewById(R.id.iv_clear_search));
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void pmCreatesATaskWithAnAreaFromThePicker() throws Exception {
        TestSupport.server();
        TestSupport.login(TestSupport.PM);
        NewAssignmentActivity activity = Robolectric.buildActivity(NewAssignmentActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cb_self).getVisibility());
        tap(activity.findViewById(R.id.rl_assignment_area));
        Dialog picker = ShadowDialog.getLatestDialog();
        tapText(picker.getWindow().getDecorView(), "确定");
        assertEquals("北京市东城区", ((TextView) activity.findViewById(R.id.tv_assignment_area)).getText().toString());

        String address = "新任务路" + System.nanoTime() + "号";
        ((EditText) activity.findViewById(R.id.et_detail_address)).setText(address);
        ((EditText) activity.findViewById(R.id.et_owner_name)).setText("刘先生");
        ((EditText) activity.findViewById(R.id.et_assignment_phone)).setText("13900000002");
        tap(activity.findViewById(R.id.tv_publish_assignment));
        TestSupport.waitFor(activity::isFinishing);

        OrderInfo created = ok(HttpApi.api().getOrderList("WAIT_ACCEPT", 1, 10)).get(0);
        assertEquals(address, created.getProjectName());
        assertEquals("刘先生", created.getConsumerName());
    }

    @Test
    public void chatWithTheOwnerFromAnOrderCard() throws Exception {
        TestSupport.server();
        String id = ProjectData.waiting();
        WaitingOrderFragment waiting = waiting(home());
        RecyclerView rv = waiting.getView().findViewById(R.id.rcv_waiting_order_lists);
        OrderAdapter adapter = (OrderAdapter) rv.getAdapter();
        TestSupport.waitFor(() -> indexOf(adapter, id) >= 0);
        OrderInfo order = adapter.getItem(indexOf(adapter, id));

        tap(row(rv, indexOf(adapter, id)).findViewById(R.id.ll_call_owner));
        TestSupport.waitFor(() -> true);
        Intent chat = started(GuesterChatActivity.class);
        assertEquals(order.getConsumerUserId(), chat.getIntExtra("userId", 0));
        assertEquals(Integer.parseInt(id), chat.getIntExtra("projectId", 0));
    }
}
