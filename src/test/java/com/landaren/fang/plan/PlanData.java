package com.landaren.fang.plan;

import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.net.bean.PaymentMethodDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Observable;

/** Projects made through the app's own API calls, in the state a test needs. */
final class PlanData {
    static final String ITEMS = "[{\"itemId\":211,\"itemName\":\"防水工\",\"quantity\":2,\"unitPrice\":\"400.00\",\"seq\":1},"
            + "{\"itemId\":301,\"itemName\":\"垃圾清运\",\"quantity\":1,\"unitPrice\":\"300.00\",\"seq\":2}]";

    private PlanData() {}

    static <T> T ok(Observable<HttpResponse<T>> call) {
        HttpResponse<T> r = call.blockingFirst();
        if (r.code != 200) throw new AssertionError(r.msg);
        return r.data;
    }

    /** How many calls of this path the server has answered so far. */
    static long calls(String path) throws Exception {
        return TestSupport.server().getLog().stream().filter(l -> l.contains(" /api/" + path + " -> ")).count();
    }

    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** A waterproofing project the PM took on himself, being planned; the PM stays logged in. */
    static String planning() throws Exception {
        TestSupport.login(TestSupport.PM);
        String address = "测试路" + System.nanoTime() + "号";
        ok(HttpApi.api().createNewOrder(address, "陈女士", TestSupport.CUSTOMER, "", 1, "39.9", "116.4", "110000", "110100", "110105", "WATERPROOF"));
        for (OrderInfo o : ok(HttpApi.api().getOrderList("MINE", 1, 100))) {
            if (address.equals(o.getProjectName())) return String.valueOf(o.getProjectId());
        }
        throw new AssertionError("created project not listed");
    }

    /** A position with two priced items (2 x 400 + 300), by whoever is logged in. */
    static long position(String projectId) {
        return ok(HttpApi.api().getProjectPlanAdd(projectId, 0, "卫生间", "地面渗水", new String[0], ITEMS));
    }

    /** Planned (named 防水 + id) and submitted by the PM, taken by the foreman, confirmed by the customer, first part paid. */
    static String building() throws Exception {
        String id = planning();
        position(id);
        ok(HttpApi.api().submitProjectPlan(id, "北京市朝阳区测试路", "116.4", "39.9", day(0), day(6), 1, 0, 1, "110105", "防水" + id));
        String leader = String.valueOf(TestSupport.login(TestSupport.LEADER).getUserId());
        TestSupport.login(TestSupport.PM);
        ok(HttpApi.api().arrangeLeader(id, leader));
        TestSupport.login(TestSupport.LEADER);
        ok(HttpApi.api().acceptProject(id));
        TestSupport.login(TestSupport.CUSTOMER);
        ok(HttpApi.api().confirmOrder(Integer.valueOf(id)));
        TestSupport.login(TestSupport.PM);
        PaymentMethodDetailModel pay = ok(HttpApi.api().getPayOrderList(Integer.valueOf(id)));
        ok(HttpApi.api().getPayToContraryResult(Integer.parseInt(id), pay.getPayOrderDetailList().get(0).getPayOrderId()));
        return id;
    }
}
