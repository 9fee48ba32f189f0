package com.landaren.fang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/** Staff projects made through the app's own API calls in the state a test needs; the PM is left logged in. */
final class ProjectData {
    private static final String ITEMS = "[{\"itemId\":211,\"quantity\":2},{\"itemId\":301,\"quantity\":1}]";

    private ProjectData() {}

    static <T> T ok(Observable<HttpResponse<T>> call) {
        HttpResponse<T> r = call.blockingFirst();
        if (r.code != 200) throw new AssertionError(r.msg);
        return r.data;
    }

    /** A task for the seeded customer made by the PM; self-dispatched it is being planned, else it waits to be accepted. */
    static String created(boolean self, String address) throws Exception {
        TestSupport.login(TestSupport.PM);
        ok(HttpApi.api().createNewOrder(address, "陈女士", TestSupport.CUSTOMER, "", self ? 1 : 0, "39.9", "116.4", "110000", "110100", "110105", ""));
        for (OrderInfo o : ok(HttpApi.api().getOrderList(self ? "MINE" : "WAIT_ACCEPT", 1, 100))) {
            if (address.equals(o.getProjectName())) return String.valueOf(o.getProjectId());
        }
        throw new AssertionError("created project not listed");
    }

    static String waiting() throws Exception {
        return created(false, "待接单路" + System.nanoTime() + "号");
    }

    static String planning() throws Exception {
        return created(true, "方案路" + System.nanoTime() + "号");
    }

    /** One priced position, by whoever is logged in. */
    static void position(String id) {
        ok(HttpApi.api().getProjectPlanAdd(id, 0, "卫生间", "地面渗水", new String[0], ITEMS));
    }

    static void submit(String id) {
        ok(HttpApi.api().submitProjectPlan(id, "北京市朝阳区测试路", "116.4", "39.9", day(0), day(6), 1, 0, 2, "110105", "卫生间防水"));
    }

    /** Planned by the PM alone and confirmed by the customer: two installments due. */
    static String waitingForPay() throws Exception {
        String id = planning();
        position(id);
        submit(id);
        TestSupport.login(TestSupport.CUSTOMER);
        ok(HttpApi.api().confirmOrder(Integer.valueOf(id)));
        TestSupport.login(TestSupport.PM);
        return id;
    }

    /** First installment paid by transfer: the work has started, with no foreman. */
    static String building() throws Exception {
        String id = waitingForPay();
        PaymentMethodDetailModel pay = ok(HttpApi.api().getPayOrderList(Integer.valueOf(id)));
        ok(HttpApi.api().getPayToContraryResult(Integer.parseInt(id), pay.getPayOrderDetailList().get(0).getPayOrderId()));
        return id;
    }

    static String finished() throws Exception {
        String id = building();
        ok(HttpApi.api().finishProject(id));
        return id;
    }

    /** The foreman the PM assigned has accepted; the PM is left logged in. */
    static String withForeman() throws Exception {
        String id = planning();
        String leader = String.valueOf(TestSupport.login(TestSupport.LEADER).getUserId());
        TestSupport.login(TestSupport.PM);
        ok(HttpApi.api().arrangeLeader(id, leader));
        TestSupport.login(TestSupport.LEADER);
        ok(HttpApi.api().acceptProject(id));
        TestSupport.login(TestSupport.PM);
        return id;
    }

    static List<String> actions(String id) {
        List<String> out = new ArrayList<>();
        for (ProjectDetailInfoModel.ButtonsBean b : ok(HttpApi.api().getProjectDetailInfo(id)).getButtons()) {
            out.add(b.getAction());
        }
        return out;
    }

    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** How many requests the server has answered on this path so far. */
    static int calls(String path) throws Exception {
        int n = 0;
        for (String line : TestSupport.server().getLog()) {
            if (line.startsWith("POST /api/" + path + " ") || line.startsWith("GET /api/" + path + " ")) n++;
        }
        return n;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    static void tap(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the clickable view holding this text. */
    static void tapText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    static List<NumberPicker> wheels(View root) {
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) out.add((NumberPicker) root);
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The row at position, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the app started last, checked by class. */
    static Intent started(Class<? extends Activity> cls) throws Exception {
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }
}
