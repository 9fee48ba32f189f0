package com.landaren.fang;

import static com.landaren.fang.TestSupport.CUSTOMER;
import static com.landaren.fang.TestSupport.CUSTOMER2;
import static com.landaren.fang.TestSupport.LEADER;
import static com.landaren.fang.TestSupport.PM;
import static com.landaren.fang.TestSupport.day;
import static com.landaren.fang.TestSupport.login;
import static com.landaren.fang.TestSupport.ok;

import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.PayOrderDetailBean;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;

import java.util.ArrayList;
import java.util.List;

/** Projects made through the app's own API calls, in the state a test needs. */
public final class Projects {
    /** 2 x 防水工 (400) + 垃圾清运 (300) from the price book = 1100, enough for the new-user red packet (from 1000). */
    public static final String ITEMS = "[{\"itemId\":211,\"quantity\":2},{\"itemId\":301,\"quantity\":1}]";

    private Projects() {}

    /** A project the PM made for the seeded customer; self-dispatched it is being planned, else it waits to be accepted. The PM stays logged in. */
    public static String created(boolean self, String address, String latitude, String longitude) throws Exception {
        login(PM);
        ok(HttpApi.api().createNewOrder(address, "陈女士", CUSTOMER, "", self ? 1 : 0, latitude, longitude, "110000", "110100", "110105", ""));
        return String.valueOf(ok(HttpApi.api().getSearchList(address, 1, 10)).get(0).getProjectId());
    }

    public static String waiting() throws Exception {
        return created(false, "待接单路" + System.nanoTime() + "号", "39.9", "116.4");
    }

    public static String planning() throws Exception {
        return created(true, "方案路" + System.nanoTime() + "号", "39.9", "116.4");
    }

    /** One priced position (1100), by whoever is logged in; returns its id. */
    public static long position(String id) {
        return ok(HttpApi.api().getProjectPlanAdd(id, 0, "卫生间", "地面渗水", new String[0], ITEMS));
    }

    /** The plan submitted by whoever is logged in: from today for a week, paid in full (rate 1) or in two halves (rate 2). */
    public static void submit(String id, String name, int contractType, int rateId) {
        ok(HttpApi.api().submitProjectPlan(id, "北京市朝阳区测试路", "116.4", "39.9", day(0), day(6), 1, contractType, rateId, "110105", name));
    }

    /** The foreman the PM assigned has accepted; the PM is logged in again. */
    public static String withForeman() throws Exception {
        String id = planning();
        foreman(id);
        return id;
    }

    private static void foreman(String id) throws Exception {
        String leader = String.valueOf(login(LEADER).getUserId());
        login(PM);
        ok(HttpApi.api().arrangeLeader(id, leader));
        login(LEADER);
        ok(HttpApi.api().acceptProject(id));
        login(PM);
    }

    /** Planned ("防水" + id, two halves) by the PM, with or without a foreman, and confirmed by the customer; the PM stays logged in. */
    private static String confirmed(boolean withForeman) throws Exception {
        String id = planning();
        position(id);
        submit(id, "防水" + id, 0, 2);
        if (withForeman) foreman(id);
        login(CUSTOMER);
        ok(HttpApi.api().confirmOrder(Integer.valueOf(id)));
        login(PM);
        return id;
    }

    /** Confirmed with no foreman, nothing paid: two installments due. */
    public static String waitingForPay() throws Exception {
        return confirmed(false);
    }

    /** First installment paid by transfer: the work is under way. */
    public static String building(boolean withForeman) throws Exception {
        String id = confirmed(withForeman);
        PayOrderDetailBean first = ok(HttpApi.api().getPayOrderList(Integer.valueOf(id))).getPayOrderDetailList().get(0);
        ok(HttpApi.api().getPayToContraryResult(Integer.parseInt(id), first.getPayOrderId()));
        return id;
    }

    /** Finished by the PM, with no foreman. */
    public static String finished() throws Exception {
        String id = building(false);
        ok(HttpApi.api().finishProject(id));
        return id;
    }

    /** The actions the server offers the logged-in user on the project. */
    public static List<String> actions(String id) {
        List<String> out = new ArrayList<>();
        for (ProjectDetailInfoModel.ButtonsBean b : ok(HttpApi.api().getProjectDetailInfo(id)).getButtons()) {
            out.add(b.getAction());
        }
        return out;
    }

    /** What the quote form sends for an address in Chaoyang. */
    public static GuesterConsultPriceBean request(String name, String mobile, String address) {
        return new GuesterConsultPriceBean("110105", address, mobile, name, "卫生间漏水", null, "39.99", "116.47", new String[0], null);
    }

    /** A quote request by this seeded customer, who stays logged in; returns the project id. */
    public static int quote(String mobile) throws Exception {
        login(mobile);
        String address = "望京街" + System.nanoTime() + "号";
        ok(HttpApi.api().commitConsultPrice(request(CUSTOMER2.equals(mobile) ? "刘先生" : "陈女士", mobile, address)));
        for (GuesterOrderBean o : ok(HttpApi.api().getGuesterOrderList(1, 100))) {
            if (address.equals(o.getProjectName())) return o.getProjectId();
        }
        throw new AssertionError("quote not listed");
    }

    /** A quote of CUSTOMER2 taken and planned ("卫生间防水", paid in full) by the PM; the customer is logged in again. */
    public static int quotePlanned(int contractType) throws Exception {
        int id = quote(CUSTOMER2);
        String p = String.valueOf(id);
        login(PM);
        ok(HttpApi.api().acceptProject(p));
        position(p);
        submit(p, "卫生间防水", contractType, 1);
        login(CUSTOMER2);
        return id;
    }

    /** Plan confirmed by the customer, nothing paid yet. */
    public static int quoteConfirmed(int contractType) throws Exception {
        int id = quotePlanned(contractType);
        ok(HttpApi.api().confirmOrder(id));
        return id;
    }

    /** Paid by bank transfer (recorded by the PM), built and finished; the customer is logged in again. */
    public static int quoteFinished() throws Exception {
        int id = quoteConfirmed(0);
        login(PM);
        for (PayOrderDetailBean o : ok(HttpApi.api().getPayOrderList(id)).getPayOrderDetailList()) {
            ok(HttpApi.api().getPayToContraryResult(id, o.getPayOrderId()));
        }
        ok(HttpApi.api().finishProject(String.valueOf(id)));
        login(CUSTOMER2);
        return id;
    }
}
