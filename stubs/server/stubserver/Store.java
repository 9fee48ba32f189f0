/* Stand-in for the app's backend data: everything the stand-in server knows, kept in memory.
   Users, price book, cities, dashboard content and pay rates come from seed.json beside this
   class (class path first, then the file); projects, plans, memos, schedules, events, coupons,
   contracts, messages and pay orders are made by the calls. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all of the server's records in in-memory maps and lists, so nothing survives a restart.
 * Every id comes from one shared counter. Project status runs from WAIT_ACCEPT (1) to CANCELED
 * (8). The visibility, event, button and view helpers work out everything they return from that
 * status and the project's PM, foreman and slot fields, so no derived state is stored.
 */
public class Store {

    public static final int WAIT_ACCEPT = 1;
    public static final int PLANNING = 2;
    public static final int PM_CONFIRM = 3;
    public static final int CUST_CONFIRM = 4;
    public static final int WAIT_PAY = 5;
    public static final int BUILDING = 6;
    public static final int FINISHED = 7;
    public static final int CANCELED = 8;
    /**
     * Indexed by status code, so index 0 is never a real status; statusStr throws
     * ArrayIndexOutOfBoundsException for any code outside 0 to 8.
     */
    private static final String[] STATUS_STR = {"", "待接单", "方案制定中", "方案待审核", "待确认方案", "待支付", "施工中", "已完工", "已取消"};

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static class User {
        int id;
        String mobile, nickname, realName = "", photoUrl = "", areaCode = "", areaName = "", teamName = "";
        String idCard = "", idCardFrontUrl = "", idCardBackUrl = "", height = "", weight = "", shoeSize = "";
        String registerDate;
        List<String> roles = new ArrayList<>();
        List<String[]> skills = new ArrayList<>();
        int leaderId, identityStatus, gender = 1;
        boolean removed;

        boolean has(String role) {
            return roles.contains(role);
        }

        boolean staff() {
            return has("PM") || has("WORKER_LEADER") || has("WORKER");
        }
    }

    public static class Project {
        int id, status, consumerUserId, pmUserId, leaderUserId, fromNo, couponId;
        String projectNo, projectName, projectType, address = "", provinceCode = "", cityCode = "", districtCode = "";
        String latitude = "", longitude = "", description = "", visitTime = "", createTime, contactName = "", contactMobile = "";
        List<String> photos = new ArrayList<>();
        boolean leaderAccepted, leaderSubmitted, additionalPending, removedByConsumer;
        Set<Integer> refusedBy = new HashSet<>();
        // plan
        String planName = "", planAddress = "", planLat = "", planLng = "", adcode = "", startDate = "", finishDate = "";
        String primaryPlanDate = "", additionalPlanDate = "";
        int warranty = -1, contractType, rateId;
        BigDecimal discount = BigDecimal.ZERO;
    }

    public static class Position {
        int id, projectId;
        String position, description, time;
        List<String> photos = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        boolean additional, confirmed;
    }

    public static class Item {
        int id, itemId, quantity, seq;
        String itemName, description, photoUrl, unit;
        BigDecimal price;
    }

    public static class Memo {
        int id, projectId, userId;
        String memo, time;
    }

    public static class Event {
        int id, userId, projectId, waitStatus;
        boolean leaderEvent, read;
        String type, title, subTitle, date;
    }

    public static class Milepost {
        int projectId, userId;
        String title, subTitle, content, time, buttonTitle, buttonAction;
        List<String> photos = new ArrayList<>();
    }

    public static class Coupon {
        int id, userId, amount, limitAmount;
        String couponType, couponTypeName, useType, useTypeName, status, validDateStart, validDateEnd;
        boolean readFlag;
    }

    public static class Contract {
        int id, projectId, userId;
        String contractId, realName, signDate, pdfUrl, token = "";
    }

    public static class Message {
        int id, userId;
        String title, content, url = "", time;
    }

    public static class PayOrder {
        int id, projectId, seq;
        String name, orderNo, payTime = "", payWay = "";
        BigDecimal amount;
        boolean paid;
    }

    public static class Slot {
        int projectId, workerId;
        String day;
        int forenoon, afternoon;
    }

    public static class Review {
        int id, projectId, qualityStars, staffStars, stars;
        String time;
    }

    public static class SignIn {
        int projectId, userId;
        String day, longitude, latitude;
    }

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<String, String[]> smsCodes = new LinkedHashMap<>();
    final Map<Integer, Project> projects = new LinkedHashMap<>();
    final Map<Integer, Position> positions = new LinkedHashMap<>();
    final Map<Integer, Memo> memos = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final List<Milepost> mileposts = new ArrayList<>();
    final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    final Map<Integer, Contract> contracts = new LinkedHashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<Integer, PayOrder> payOrders = new LinkedHashMap<>();
    final List<Slot> slots = new ArrayList<>();
    final Map<Integer, Review> reviews = new LinkedHashMap<>();
    final List<SignIn> signIns = new ArrayList<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final List<Map<String, String>> stats = new ArrayList<>();
    /**
     * All record kinds share this counter. The constructor lifts it above every seeded user id and
     * newId pre-increments, so generated ids start at 1001 or higher and never collide with a
     * seeded user.
     */
    private int nextId = 1000;

    public Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.mobile = str(o, "mobile");
            u.nickname = str(o, "nickname");
            u.realName = str(o, "realName");
            u.areaCode = str(o, "areaCode");
            u.areaName = str(o, "areaName");
            u.teamName = str(o, "teamName");
            u.idCard = str(o, "idCard");
            u.height = str(o, "height");
            u.weight = str(o, "weight");
            u.shoeSize = str(o, "shoeSize");
            u.registerDate = str(o, "registerDate");
            u.leaderId = o.has("leaderId") ? o.get("leaderId").getAsInt() : 0;
            u.identityStatus = o.has("identityStatus") ? o.get("identityStatus").getAsInt() : 0;
            u.gender = o.has("gender") ? o.get("gender").getAsInt() : 1;
            for (JsonElement r : o.getAsJsonArray("roles")) {
                u.roles.add(r.getAsString());
            }
            if (o.has("skills")) {
                for (JsonElement s : o.getAsJsonArray("skills")) {
                    u.skills.add(new String[]{str(s.getAsJsonObject(), "title"), str(s.getAsJsonObject(), "authTime")});
                }
            }
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id + 1);
        }
    }

    /** Reads seed.json from the class path (beside this class), else from the given file. */
    public static Store load(File fallback) throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(fallback);
        }
        try {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } finally {
            in.close();
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    int newId() {
        return ++nextId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String money(BigDecimal v) {
        if (v == null || v.signum() == 0) {
            return "0";
        }
        // Null and zero print as "0" with no decimals; any other value gets two places, e.g.
        // 12.345 gives "12.35" under HALF_UP.
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String statusStr(int status) {
        return STATUS_STR[status];
    }

    String projectTypeName(String type) {
        JsonObject types = seed.getAsJsonObject("projectTypes");
        return types.has(type) ? types.get(type).getAsString() : type;
    }

    String roleName(String role) {
        JsonObject names = seed.getAsJsonObject("roleNames");
        return names.has(role) ? names.get(role).getAsString() : role;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.removed && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String name(int userId) {
        User u = users.get(userId);
        return u == null ? "" : (u.realName == null || u.realName.isEmpty() ? u.nickname : u.realName);
    }

    String mobile(int userId) {
        User u = users.get(userId);
        return u == null ? "" : u.mobile;
    }

    List<User> team(int leaderId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.removed && u.has("WORKER") && u.leaderId == leaderId) {
                list.add(u);
            }
        }
        return list;
    }

    List<Position> positionsOf(int projectId) {
        List<Position> list = new ArrayList<>();
        for (Position p : positions.values()) {
            if (p.projectId == projectId) {
                list.add(p);
            }
        }
        return list;
    }

    List<PayOrder> payOrdersOf(int projectId) {
        List<PayOrder> list = new ArrayList<>();
        for (PayOrder o : payOrders.values()) {
            if (o.projectId == projectId) {
                list.add(o);
            }
        }
        return list;
    }

    static BigDecimal amount(Item i) {
        return i.price.multiply(BigDecimal.valueOf(i.quantity));
    }

    static BigDecimal amount(Position p) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Item i : p.items) {
            sum = sum.add(amount(i));
        }
        return sum;
    }

    BigDecimal budget(Project p) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Position pos : positionsOf(p.id)) {
            sum = sum.add(amount(pos));
        }
        return sum;
    }

    BigDecimal couponAmount(Project p) {
        Coupon c = coupons.get(p.couponId);
        return c == null ? BigDecimal.ZERO : BigDecimal.valueOf(c.amount);
    }

    /** Budget less the discount and the coupon bound to the project, never below zero. */
    BigDecimal total(Project p) {
        // Example: budget 1000, discount 100 and coupon 50 give 850; a 200 coupon on a 150 budget
        // gives 0 rather than -50.
        BigDecimal t = budget(p).subtract(p.discount).subtract(couponAmount(p));
        return t.signum() < 0 ? BigDecimal.ZERO : t;
    }

    boolean workerOf(Project p, User u) {
        if (!u.has("WORKER")) {
            return false;
        }
        // The accepted foreman's team counts from status WAIT_PAY upward, which includes finished
        // and cancelled projects. Before that, a worker belongs only through a booked forenoon or
        // afternoon slot.
        if (p.leaderUserId != 0 && p.leaderAccepted && u.leaderId == p.leaderUserId && p.status >= WAIT_PAY) {
            return true;
        }
        for (Slot s : slots) {
            if (s.projectId == p.id && s.workerId == u.id && (s.forenoon == 1 || s.afternoon == 1)) {
                return true;
            }
        }
        return false;
    }

    /** Whether u may see p: its customer, its PM (or any PM while it waits in the pool), its foreman, its workers, and who refused it. */
    boolean involved(Project p, User u) {
        if (p.consumerUserId == u.id || p.pmUserId == u.id || p.leaderUserId == u.id || p.refusedBy.contains(u.id)) {
            return true;
        }
        if (u.has("PM") && p.status == WAIT_ACCEPT && p.pmUserId == 0 && !p.refusedBy.contains(u.id)) {
            return true;
        }
        return workerOf(p, u);
    }

    /** Whether the project waits for u to accept it. */
    boolean waitsFor(Project p, User u) {
        if (u.has("PM") && p.status == WAIT_ACCEPT && (p.pmUserId == u.id || p.pmUserId == 0) && !p.refusedBy.contains(u.id)) {
            return true;
        }
        return u.has("WORKER_LEADER") && p.leaderUserId == u.id && !p.leaderAccepted && p.status < FINISHED;
    }

    // ---- events, messages, log ----

    void event(int userId, Project p, String type, String title, boolean action, boolean leaderEvent) {
        if (!users.containsKey(userId)) {
            return;
        }
        Event e = new Event();
        e.id = newId();
        e.userId = userId;
        e.projectId = p.id;
        e.type = type;
        e.title = title;
        e.subTitle = p.projectName + " · " + name(p.consumerUserId);
        e.date = now();
        // An action event records the project status it was raised at; eventStatus treats it as
        // pending only while the project is still in that status.
        e.waitStatus = action ? p.status : 0;
        e.leaderEvent = leaderEvent;
        events.put(e.id, e);
    }

    /** "1" = waits for the user's action, "2" = unread notice, "3" = done or read. */
    String eventStatus(Event e) {
        if (e.waitStatus == 0) {
            return e.read ? "3" : "2";
        }
        Project p = projects.get(e.projectId);
        User u = users.get(e.userId);
        boolean pending = p != null && u != null && p.status == e.waitStatus;
        // A foreman event stays pending until he accepts. A pool event stays pending until someone
        // else takes the project or this user refuses it. Any other action event stays pending
        // only while the user is the project's PM.
        if (pending && e.leaderEvent) {
            pending = p.leaderUserId == u.id && !p.leaderAccepted;
        } else if (pending && e.waitStatus == WAIT_ACCEPT) {
            pending = (p.pmUserId == 0 || p.pmUserId == u.id) && !p.refusedBy.contains(u.id);
        } else if (pending) {
            pending = p.pmUserId == u.id;
        }
        return pending ? "1" : "3";
    }

    void message(int userId, String title, String content) {
        Message m = new Message();
        m.id = newId();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.time = now();
        messages.put(m.id, m);
    }

    void log(Project p, User by, String title, String content, List<String> photos, String buttonTitle, String buttonAction) {
        Milepost m = new Milepost();
        m.projectId = p.id;
        m.userId = by == null ? 0 : by.id;
        m.title = title;
        // A staff subtitle uses the display name of the user's first listed role, so role order in
        // the seed decides the label.
        m.subTitle = by == null ? "" : (by.staff() ? roleName(by.roles.get(0)) + " " + name(by.id) : name(by.id));
        m.content = content == null ? "" : content;
        m.time = now();
        if (photos != null) {
            m.photos.addAll(photos);
        }
        m.buttonTitle = buttonTitle;
        m.buttonAction = buttonAction;
        mileposts.add(m);
    }

    Coupon grantCoupon(int userId, String type) {
        JsonObject rules = seed.getAsJsonObject("couponRules");
        if (!rules.has(type)) {
            return null;
        }
        JsonObject r = rules.getAsJsonObject(type);
        Coupon c = new Coupon();
        c.id = newId();
        c.userId = userId;
        c.couponType = type;
        c.couponTypeName = str(r, "couponTypeName");
        c.amount = r.get("amount").getAsInt();
        c.limitAmount = r.get("limitAmount").getAsInt();
        c.useType = str(r, "useType");
        c.useTypeName = str(r, "useTypeName");
        c.status = "send";
        c.validDateStart = today();
        c.validDateEnd = LocalDate.now().plusDays(r.get("validDays").getAsInt()).format(DAY);
        coupons.put(c.id, c);
        message(userId, "红包到账", "您获得一个" + c.couponTypeName + "，金额" + c.amount + "元");
        return c;
    }

    /** send, used, lock or expire; an unused coupon past its end date has expired. */
    String couponStatus(Coupon c) {
        if ("send".equals(c.status) && LocalDate.parse(c.validDateEnd, DAY).isBefore(LocalDate.now())) {
            return "expire";
        }
        return c.status;
    }

    // ---- pay orders ----

    JsonObject payRate(int rateId) {
        for (JsonElement e : seed.getAsJsonArray("payRates")) {
            if (e.getAsJsonObject().get("rateId").getAsInt() == rateId) {
                return e.getAsJsonObject();
            }
        }
        // An unknown rateId, including 0, falls back to the first seeded rate, so the seed needs
        // at least one entry in payRates.
        return seed.getAsJsonArray("payRates").get(0).getAsJsonObject();
    }

    /** Splits the amount into the installments of the project's pay rate; the last one takes the rounding rest. */
    void makePayOrders(Project p, BigDecimal amount, String namePrefix) {
        JsonArray parts = payRate(p.rateId).getAsJsonArray("parts");
        // Numbering continues after the project's existing orders, so installments for an
        // additional plan get seq and orderNo suffixes that follow the primary ones.
        int seq = payOrdersOf(p.id).size();
        BigDecimal rest = amount;
        for (int i = 0; i < parts.size(); i++) {
            JsonObject part = parts.get(i).getAsJsonObject();
            // Example with parts of 30 and 70 percent on 100.01: the first part is 30.003, rounded
            // to 30.00, and the last takes the remaining 70.01, so the parts always add up to the
            // amount exactly.
            BigDecimal a = i == parts.size() - 1 ? rest
                    : amount.multiply(part.get("percent").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            rest = rest.subtract(a);
            PayOrder o = new PayOrder();
            o.id = newId();
            o.projectId = p.id;
            o.seq = ++seq;
            o.name = namePrefix + str(part, "name");
            o.orderNo = p.projectNo + "-" + o.seq;
            o.amount = a;
            payOrders.put(o.id, o);
        }
    }

    PayOrder nextUnpaid(Project p) {
        for (PayOrder o : payOrdersOf(p.id)) {
            if (!o.paid && o.amount.signum() > 0) {
                return o;
            }
        }
        return null;
    }

    // ---- buttons ----

    static Map<String, Object> button(String action, String title, int available, int seq) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("action", action);
        b.put("title", title);
        b.put("subTitle", "");
        b.put("available", available);
        b.put("seq", seq);
        return b;
    }

    private static void add(List<Map<String, Object>> list, String action, String title) {
        list.add(button(action, title, 1, list.size() + 1));
    }

    /** The staff action grid of a project, by its status and the caller's part in it. */
    List<Map<String, Object>> staffButtons(Project p, User u) {
        List<Map<String, Object>> b = new ArrayList<>();
        boolean pm = u.has("PM") && (p.pmUserId == u.id || waitsFor(p, u));
        boolean leader = u.has("WORKER_LEADER") && p.leaderUserId == u.id;
        boolean leaderReady = p.leaderUserId != 0 && p.leaderAccepted;
        boolean hasPlan = !positionsOf(p.id).isEmpty();
        boolean visitOpen = p.status >= PLANNING && p.status <= CUST_CONFIRM;
        if (pm) {
            if (p.status == WAIT_ACCEPT) {
                add(b, "ACCEPT", "接单");
                add(b, "REFUSE", "拒单");
            } else if (p.status == PLANNING) {
                add(b, hasPlan ? "EDIT_PLAN" : "ADD_PLAN", hasPlan ? "编辑方案" : "编写方案");
                if (!leaderReady) {
                    add(b, "SELECT_WORKER_LEADER", "指派工长");
                }
                add(b, "SEND_BACK", "退回订单");
            } else if (p.status == PM_CONFIRM) {
                add(b, "PM_CONFIRM_PLAN", "审核方案");
            } else if (p.status == CUST_CONFIRM && !leaderReady) {
                add(b, "EDIT_PLAN", "编辑方案");
            } else if (p.status == WAIT_PAY || p.status == BUILDING) {
                add(b, "PAY_ORDER", "收款");
                if (p.status == BUILDING && !leaderReady) {
                    add(b, "ADD_PLAN", "追加方案");
                    add(b, "FINISH_PROJECT", "完工");
                }
            } else if (p.status == FINISHED) {
                add(b, "ADD_PROJECT_RECOVER", "恢复追加");
            }
            if (p.status != WAIT_ACCEPT) {
                add(b, "MEMO", "备忘录");
            }
            if (visitOpen) {
                b.add(button("SETUP_VISIT_TIME", "预约上门", 1, b.size() + 1));
            }
        } else if (leader && !p.leaderAccepted) {
            add(b, "ACCEPT", "接单");
            add(b, "REFUSE", "拒单");
        } else if (leader) {
            if (p.status == PLANNING) {
                if (p.leaderSubmitted) {
                    add(b, "EDIT_PLAN", "编辑方案");
                } else {
                    boolean basics = !p.planAddress.isEmpty() && !p.startDate.isEmpty();
                    add(b, basics ? "ADD_DETAIL_PLAN" : "ADD_PLAN", "编写方案");
                }
                add(b, "SEND_BACK", "退回订单");
            } else if (p.status == PM_CONFIRM) {
                add(b, "EDIT_PLAN", "编辑方案");
            } else if (p.status == WAIT_PAY) {
                add(b, "ARRANGE", "安排排期");
            } else if (p.status == BUILDING) {
                add(b, "ARRANGE", "安排排期");
                add(b, "PROCESS", "发布进度");
                add(b, "ADD_PLAN", "追加方案");
                add(b, "SCHEDULE", "排期表");
                add(b, "FINISH_PROJECT", "完工");
            } else if (p.status == FINISHED) {
                add(b, "ADD_PROJECT_RECOVER", "恢复追加");
            }
            if (p.status < CANCELED) {
                add(b, "MEMO", "备忘录");
            }
            if (visitOpen) {
                b.add(button("SETUP_VISIT_TIME", "预约上门", 1, b.size() + 1));
            }
        } else if (workerOf(p, u)) {
            if (p.status == BUILDING) {
                add(b, "ASSIGN", "签到");
                add(b, "PROCESS", "发布进度");
            }
            add(b, "SCHEDULE", "排期表");
        }
        return b;
    }

    /** The two-at-most buttons of a customer's order card. */
    List<Map<String, Object>> orderButtons(Project p) {
        List<Map<String, Object>> b = new ArrayList<>();
        if (p.status <= PM_CONFIRM) {
            add(b, "CUST_CANCEL", "取消订单");
        } else if (p.status == CUST_CONFIRM) {
            add(b, "CUST_CONFIRM", "确认方案");
            add(b, "CUST_CANCEL", "取消订单");
        } else if (p.status == WAIT_PAY) {
            add(b, "CUST_CHECK", "去支付");
        } else if (p.status == BUILDING) {
            add(b, p.additionalPending ? "CUST_CONFIRM" : "CUST_CHECK", p.additionalPending ? "确认追加" : "查看方案");
            add(b, "CUST_LOG", "施工日志");
        } else if (p.status == FINISHED) {
            if (!reviews.containsKey(p.id)) {
                add(b, "CUST_STAR", "评价");
            }
            add(b, "CUST_REFIX", "报修");
            // When the project has already been reviewed, only the repair button is present, so
            // the log button fills the second slot.
            if (b.size() < 2) {
                add(b, "CUST_LOG", "施工日志");
            }
        } else if (p.status == CANCELED) {
            add(b, "CUST_REMOVE", "删除订单");
        }
        return b;
    }

    /** The one main action of the customer's plan screen. */
    List<Map<String, Object>> planButtons(Project p) {
        List<Map<String, Object>> b = new ArrayList<>();
        if (p.status <= PM_CONFIRM) {
            add(b, "EDIT_PROJECT", "修改项目信息");
        } else if (p.status == CUST_CONFIRM) {
            add(b, "CONFIRM_PLAN", "确认方案");
        } else if (p.status == WAIT_PAY) {
            // Only contractType 1 needs a signed contract before the pay button appears; any other
            // type goes straight to payment.
            if (p.contractType == 1 && contractOf(p.id) == null) {
                add(b, "SIGN_CONTRACT", "签署合同");
            } else {
                add(b, "PAY_AND_START_PLAN", "支付并开工");
            }
        } else if (p.status == BUILDING) {
            if (p.additionalPending) {
                add(b, "CONFIRM_ADD_PLAN", "确认追加方案");
            } else if (nextUnpaid(p) != null) {
                add(b, "PAY", "支付");
            }
        } else if (p.status == FINISHED) {
            add(b, "ADD_REFIX_PLAN", "报修");
        }
        return b;
    }

    Contract contractOf(int projectId) {
        Contract found = null;
        for (Contract c : contracts.values()) {
            if (c.projectId == projectId) {
                // Later contracts overwrite found, so the result is the last contract stored for
                // the project.
                found = c;
            }
        }
        return found;
    }

    // ---- views (field names follow the app's beans) ----

    String cityName(String code) {
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "areaCode").equals(code)) {
                return str(e.getAsJsonObject(), "areaName");
            }
        }
        return "";
    }

    /** The project fields shared by OrderInfo, GuesterOrderBean, GuesterProjectDetailBean, ProjectDetailInfoModel and the like. */
    Map<String, Object> projectView(Project p, String host) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("projectId", p.id);
        m.put("projectNo", p.projectNo);
        m.put("projectName", p.projectName);
        m.put("projectType", p.projectType);
        m.put("projectTypeName", projectTypeName(p.projectType));
        m.put("projectTypeIcon", "");
        m.put("status", p.status);
        m.put("statusStr", statusStr(p.status));
        m.put("statusIcon", "");
        m.put("consumerUserId", p.consumerUserId);
        m.put("consumerName", p.contactName.isEmpty() ? name(p.consumerUserId) : p.contactName);
        m.put("consumerMobile", p.contactMobile.isEmpty() ? mobile(p.consumerUserId) : p.contactMobile);
        m.put("provinceCode", p.provinceCode);
        m.put("provinceName", "");
        m.put("cityCode", p.cityCode);
        m.put("cityName", cityName(p.cityCode));
        m.put("districtCode", p.districtCode);
        m.put("districtName", "");
        m.put("address", p.address);
        m.put("latitude", p.planLat.isEmpty() ? p.latitude : p.planLat);
        m.put("longitude", p.planLng.isEmpty() ? p.longitude : p.planLng);
        m.put("photoUrl", p.photos.isEmpty() ? "" : p.photos.get(0));
        m.put("photoList", p.photos);
        m.put("description", p.description);
        m.put("startTime", p.startDate);
        m.put("planFinishTime", p.finishDate);
        m.put("visitTime", p.visitTime);
        m.put("createTime", p.createTime);
        m.put("pmUserId", p.pmUserId);
        m.put("pmName", name(p.pmUserId));
        m.put("pmMobile", mobile(p.pmUserId));
        m.put("workerLeaderUserId", p.leaderUserId);
        m.put("workerLeaderName", name(p.leaderUserId));
        m.put("workerLeaderMobile", mobile(p.leaderUserId));
        m.put("qrCodeUrl", "http://" + host + "/files/project/" + p.projectNo);
        // The total stays empty until the project has at least one position, so a project without
        // a plan shows no price rather than 0.
        m.put("totalAmount", positionsOf(p.id).isEmpty() ? "" : money(total(p)));
        JsonObject service = seed.getAsJsonObject("service");
        m.put("serviceUserId", service.get("serviceUserId").getAsInt());
        m.put("serviceUserName", str(service, "serviceUserName"));
        return m;
    }

    Map<String, Object> itemView(Item i, int positionId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("itemId", i.itemId);
        m.put("itemName", i.itemName);
        m.put("description", i.description);
        m.put("photoUrl", i.photoUrl);
        m.put("unit", i.unit);
        m.put("price", money(i.price));
        m.put("quantity", i.quantity);
        m.put("amount", money(amount(i)));
        m.put("seq", i.seq);
        m.put("positionPlanId", positionId);
        return m;
    }

    Map<String, Object> positionView(Position pos) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("positionId", pos.id);
        m.put("planId", pos.projectId);
        m.put("position", pos.position);
        m.put("description", pos.description);
        m.put("photos", pos.photos);
        List<Object> items = new ArrayList<>();
        for (Item i : pos.items) {
            items.add(itemView(i, pos.id));
        }
        m.put("items", items);
        m.put("amount", money(amount(pos)));
        m.put("editable", pos.confirmed ? 0 : 1);
        m.put("additional", pos.additional ? 1 : 0);
        m.put("positionPlanDate", pos.time);
        return m;
    }

    /** ProjectDetailPlanModel / GuesterMaintainPlanBean. */
    Map<String, Object> planView(Project p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("planId", p.id);
        m.put("projectId", p.id);
        m.put("projectName", p.planName.isEmpty() ? p.projectName : p.planName);
        m.put("address", p.planAddress.isEmpty() ? p.address : p.planAddress);
        m.put("latitude", p.planLat.isEmpty() ? p.latitude : p.planLat);
        m.put("longitude", p.planLng.isEmpty() ? p.longitude : p.planLng);
        m.put("adcode", p.adcode.isEmpty() ? p.districtCode : p.adcode);
        m.put("startDate", p.startDate);
        m.put("finishDate", p.finishDate);
        m.put("warranty", Math.max(p.warranty, 0));
        m.put("contractType", p.contractType);
        m.put("rateId", p.rateId);
        m.put("payRate", p.rateId == 0 ? "" : str(payRate(p.rateId), "payRate"));
        m.put("keyAccountFlag", false);
        BigDecimal budget = budget(p);
        m.put("totalBudgetAmount", money(budget));
        m.put("discountAmount", money(p.discount));
        m.put("totalAmount", money(total(p)));
        m.put("primaryPlanDate", p.primaryPlanDate);
        m.put("additionalPlanDate", p.additionalPlanDate);
        List<Object> primary = new ArrayList<>();
        List<Object> additional = new ArrayList<>();
        for (Position pos : positionsOf(p.id)) {
            (pos.additional ? additional : primary).add(positionView(pos));
        }
        m.put("primaryPlans", primary);
        m.put("additionalPlans", additional);
        return m;
    }
}
