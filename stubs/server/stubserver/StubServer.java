/* Stand-in for the app's HTTP backend (the base URL of net/ApiService, https://m.app.example/api/).
   A JDK HttpServer on 127.0.0.1 serves every ApiService path the app's jobs call under /api/,
   answers the HttpResponse envelope ({code, data, msg}, code 200 on success) and keeps its data
   in a Store seeded from seed.json. Uploaded files are kept in a temp dir and served back
   under /files/. SMS codes are written to this server's log in place of an SMS gateway.

   In-process: StubServer s = StubServer.start(0); ... s.getBaseUrl();
   From the command line: java -cp <classes>:gson.jar stubserver.StubServer 8080 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's API from a JDK HttpServer bound to the loopback address. serve sends /files/
 * paths to file downloads and /api/ paths to serveApi. serveApi parses the query and an
 * urlencoded, JSON or multipart body into a Req, resolves the caller from the AuthToken and
 * AuthUser headers, and runs the route's handler while holding the Store's lock, so handlers never
 * overlap even on the four-thread pool. Handlers report failure by throwing ApiError, whose code
 * goes into the envelope; any other exception becomes code 500. Routes are registered once in the
 * constructor, and those added with open() also answer callers who are not logged in.
 */
public class StubServer {

    /** A failed call: answered as {code, msg} with HTTP 200, as the app reads the envelope. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: form, query and multipart fields, a JSON body, and the caller. */
    static class Req {
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] file;
        String fileName;
        Store.User user;
        String host;

        String s(String key) {
            List<String> v = form.get(key);
            if (v != null && !v.isEmpty()) {
                // Form values win over a JSON body value of the same key, and only the first form
                // value counts; a JSON array or object reads as empty.
                return v.get(0) == null ? "" : v.get(0).trim();
            }
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        }

        int i(String key) {
            return i(key, 0);
        }

        int i(String key, int def) {
            String v = s(key);
            try {
                // Parsing as a double lets "3.0" or "12.9" through, truncated to 3 and 12; any
                // other non-number fails the call with code 400.
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数" + key + "格式不正确");
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            List<String> v = form.get(key);
            if (v == null) {
                // The bracketed key is read only when the plain key is absent, and items from a
                // JSON body array are appended after the form ones.
                v = form.get(key + "[]");
            }
            if (v != null) {
                for (String x : v) {
                    if (x != null && !x.trim().isEmpty()) {
                        out.add(x.trim());
                    }
                }
            }
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) {
                        out.add(x.getAsString().trim());
                    }
                }
            }
            return out;
        }

        /** Photo urls of a media form: the app's forms end the list with the marker "Landaren", which is no photo. */
        List<String> photos() {
            List<String> out = list("photos");
            out.remove("Landaren");
            return out;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final HttpServer server;
    private final File filesDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicPaths = new HashSet<>();
    private final List<String> logLines = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Daemon threads do not by themselves keep the JVM running.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        this.filesDir = Files.createTempDirectory("stub-server-files").toFile();
        // The update package the version check offers: a placeholder file, served under /files/ like uploads.
        JsonObject version = store.seed.getAsJsonObject("version");
        // The seed's downloadUrl value is used as a file name inside the temp dir; versionCheck
        // later prefixes the same value with this server's /files/ URL, so the two must match.
        Files.write(new File(filesDir, Store.str(version, "downloadUrl")).toPath(),
                ("placeholder package " + Store.str(version, "latestVersion")).getBytes(StandardCharsets.UTF_8));
        // Only the loopback interface is bound, so other machines cannot connect. Port 0 lets the
        // operating system pick a free port, which getPort reports.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.setExecutor(executor);
        this.server.createContext("/", this::serve);
        register();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with the seed beside this class. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Store.load(new File("stubs/server/stubserver/seed.json")), port);
        s.server.start();
        s.log("listening on " + s.getBaseUrl());
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's fang.api.base setting, e.g. http://127.0.0.1:8080/api/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** This server's log so far (requests, SMS codes sent, uploads), one line per entry. */
    public List<String> getLog() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Run the app with -Dfang.api.base=" + s.getBaseUrl());
    }

    void log(String line) {
        logLines.add(line);
        System.out.println("[stub-server] " + line);
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            // Runs of slashes collapse first, so //api//user/info still finds its route.
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/api/")) {
                serveApi(ex, path.substring("/api/".length()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("error: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(filesDir, URLDecoder.decode(name, "UTF-8"));
        if (name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.getName());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) {
            r.host = "127.0.0.1:" + getPort();
        }
        // Only these three headers are kept: caller() needs AuthToken and AuthUser, and
        // versionCheck needs AppVersion.
        for (String h : new String[]{"AuthToken", "AuthUser", "AppVersion"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) {
                r.headers.put(h, v);
            }
        }
        // The query is parsed before the body, so for an urlencoded body that repeats a query key,
        // the query's value comes first and is the one Req.s returns.
        parseForm(r, ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r, new String(raw, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.body = e.getAsJsonObject();
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, raw, ex.getRequestHeaders().getFirst("Content-Type"));
        }
        Map<String, Object> env = new LinkedHashMap<>();
        Handler h = routes.get(path);
        try {
            if (h == null) {
                throw new ApiError(404, "接口不存在");
            }
            Object data;
            // Resolving the caller and running the handler under one lock on the store makes each
            // call atomic with respect to every other call.
            synchronized (store) {
                r.user = caller(r);
                if (r.user == null && !publicPaths.contains(path)) {
                    throw new ApiError(401, "请先登录");
                }
                data = h.handle(r);
            }
            env.put("code", 200);
            env.put("data", data);
            env.put("msg", "success");
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("data", null);
            env.put("msg", e.getMessage());
        } catch (Exception e) {
            env.put("code", 500);
            env.put("data", null);
            env.put("msg", "服务器错误：" + e);
            log("handler error on " + path + ": " + e);
        }
        log(ex.getRequestMethod() + " /api/" + path + " -> " + env.get("code") + ("success".equals(env.get("msg")) ? "" : " " + env.get("msg")));
        // Failures are also sent with HTTP 200, so a client must read the envelope's code to tell
        // the outcome.
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private Store.User caller(Req r) {
        String token = r.headers.get("AuthToken");
        String userId = r.headers.get("AuthUser");
        if (token == null || userId == null) {
            return null;
        }
        Integer owner = store.tokens.get(token);
        Store.User u = owner == null ? null : store.users.get(owner);
        // Both headers must agree: the token must map to a user who is not removed and whose id
        // equals AuthUser. Otherwise the request counts as anonymous.
        return u != null && !u.removed && String.valueOf(u.id).equals(userId.trim()) ? u : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(Req r, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = r.form.get(k);
            if (values == null) {
                values = new ArrayList<>();
                r.form.put(k, values);
            }
            values.add(v);
        }
    }

    private static void parseMultipart(Req r, byte[] raw, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError(400, "缺少boundary");
        }
        // Takes the text after boundary=, drops quotes and anything after a semicolon. Example:
        // boundary="abc"; x=y yields abc.
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A delimiter directly followed by -- is the closing one, so parsing stops there.
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String head = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            // The part's content ends two bytes before the next delimiter, which leaves out the
            // CRLF that precedes it.
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(raw, headerEnd + 4, content, 0, content.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            // One file is kept per request, so a later file part replaces an earlier one; a
            // repeated plain field also keeps only its last value.
            if (fileName != null) {
                r.file = content;
                r.fileName = fileName;
            } else if (name != null) {
                List<String> v = new ArrayList<>();
                v.add(new String(content, StandardCharsets.UTF_8));
                r.form.put(name, v);
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        // The key must be preceded by a space or a semicolon, so looking up name does not match
        // inside filename=.
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        // The value starts after the separator, the key, the equals sign and the opening quote,
        // that is 1 + key length + 2 characters from i.
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void open(String path, Handler h) {
        routes.put(path, h);
        publicPaths.add(path);
    }

    // ---- shared helpers ----

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    static ApiError denied(String msg) {
        return new ApiError(403, msg);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        // Pages are 1-based; a page below 1 counts as 1 and a size of 0 or less as 10. Example: 25
        // items with page 3 and size 10 give items 20 to 24, and page 4 gives an empty list.
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Arguments must alternate a String key and its value.
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    /** The project named by the request, which the caller must be part of. */
    Store.Project project(Req r) {
        // projectId wins; relatedProjectId is used only when projectId is missing or empty. An id
        // of 0 finds no project and gives 404.
        int id = r.i("projectId", r.i("relatedProjectId"));
        Store.Project p = store.projects.get(id);
        if (p == null) {
            throw new ApiError(404, "项目不存在");
        }
        if (!store.involved(p, r.user)) {
            throw denied("无权查看该项目");
        }
        return p;
    }

    /** The project if the caller is its PM or its foreman. */
    Store.Project managed(Req r) {
        Store.Project p = project(r);
        // A foreman who has not yet accepted does not count as managing the project.
        if (p.pmUserId != r.user.id && !(p.leaderUserId == r.user.id && p.leaderAccepted)) {
            throw denied("仅项目经理或工长可操作");
        }
        return p;
    }

    Store.Project owned(Req r) {
        Store.Project p = project(r);
        if (p.consumerUserId != r.user.id) {
            throw denied("不是您的订单");
        }
        return p;
    }

    Store.Position position(int id) {
        Store.Position pos = store.positions.get(id);
        if (pos == null) {
            throw new ApiError(404, "方案部位不存在");
        }
        return pos;
    }

    static String areaPart(String code, int keep) {
        // Keeps the first keep digits of a six-digit code and pads with zeros: areaPart("123456",
        // 4) gives "123400" and with 2 gives "120000". A code of any other length gives "".
        if (code == null || code.length() != 6) {
            return "";
        }
        StringBuilder sb = new StringBuilder(code.substring(0, keep));
        while (sb.length() < 6) {
            sb.append('0');
        }
        return sb.toString();
    }

    Store.Project newProject(Req r, int consumerId, String address, String type) {
        Store.Project p = new Store.Project();
        p.id = store.newId();
        // The number joins the letters LD, today's date as yyyyMMdd and the new id, so it is
        // unique because the id is.
        p.projectNo = "LD" + Store.today().replace("-", "") + p.id;
        p.projectName = address;
        p.address = address;
        p.projectType = type.isEmpty() ? store.seed.get("defaultProjectType").getAsString() : type;
        p.consumerUserId = consumerId;
        p.createTime = Store.now();
        p.status = Store.WAIT_ACCEPT;
        store.projects.put(p.id, p);
        return p;
    }

    /** A new project of a finished one's customer at the same place, with its contact and PM. */
    Store.Project followUp(Req r, Store.Project old, String type) {
        Store.Project p = newProject(r, old.consumerUserId, old.address, type);
        p.contactName = old.contactName;
        p.contactMobile = old.contactMobile;
        p.latitude = old.latitude;
        p.longitude = old.longitude;
        p.provinceCode = old.provinceCode;
        p.cityCode = old.cityCode;
        p.districtCode = old.districtCode;
        p.pmUserId = old.pmUserId;
        return p;
    }

    /** Tells the pool's PMs (or the project's PM) about a project waiting to be accepted. */
    void announce(Store.Project p) {
        for (Store.User u : store.users.values()) {
            // PMs who refused are skipped, and once a PM is set, only that PM is told.
            if (!u.removed && u.has("PM") && (p.pmUserId == 0 || p.pmUserId == u.id) && !p.refusedBy.contains(u.id)) {
                store.event(u.id, p, "ORDER", "新订单待接单", true, false);
            }
        }
    }

    // ---- routes ----

    private void register() {
        // Open routes answer without a login. The dashboard and user/stat still use the caller
        // when the auth headers are valid.
        open("common/sms/login/send", this::sendCode);
        open("auth/loginBySmsCode", this::login);
        open("pub/dashboard", this::dashboard);
        open("pub/city/list", this::cityList);
        open("pub/city/status", this::cityStatus);
        open("pub/sample/list", this::samples);
        open("pub/serviceInfo", r -> store.seed.getAsJsonObject("service"));
        open("common/app/version/check", this::versionCheck);
        open("user/stat", this::userStat);
        route("common/upload", this::upload);
        route("user/info", this::userInfo);
        route("cust/user/info", this::userInfo);
        route("user/dashboard", this::userDashboard);
        route("user/skills", this::userSkills);
        route("auth/clean", this::destroyAccount);
        route("common/v1/feedback", this::feedback);
        route("im/member/userSig", r -> sha256("im:" + r.user.id + ":" + store.seed.getAsJsonObject("service").get("serviceUserId")));
        route("team/worker/page", this::workerPage);
        route("team/worker/list", this::workerList);
        route("team/worker/add", this::workerAdd);
        route("team/worker/info", this::workerInfo);
        route("proxy/search", this::proxySearch);
        route("project/create", this::projectCreate);
        route("project/page", this::projectPage);
        route("project/search", this::projectSearch);
        route("project/consumer/page", this::consumerPage);
        route("project/info", this::projectInfo);
        route("project/plan", r -> store.planView(project(r)));
        route("project/milepost", this::milepost);
        route("project/memo", this::memoList);
        route("project/memo/add", this::memoAdd);
        route("project/memo/edit", this::memoEdit);
        route("project/memo/delete", this::memoDelete);
        route("project/plan/min_amount", r -> Store.money(minAmount(managed(r))));
        route("project/plan/discount", this::discount);
        route("project/accept", this::accept);
        route("project/refuse", this::refuse);
        route("project/back", this::sendBack);
        route("project/finish", this::finish);
        route("project/visit/setupTime", this::visitTime);
        route("project/append", this::append);
        route("project/distribute/proxy", this::distribute);
        route("project/plan/position/add", this::positionAdd);
        route("project/plan/position/edit", this::positionEdit);
        route("project/plan/position/info", this::positionInfo);
        route("project/plan/positionItem/remove", this::positionItemRemove);
        route("project/plan/position/item/sort", this::positionItemSort);
        route("project/plan/submit", this::planSubmit);
        route("project/pm/confirm", this::pmConfirm);
        route("common/price_book", this::priceBook);
        route("project/process/assign", this::signIn);
        route("project/process/add", this::progress);
        route("project/schedule", r -> schedule(managedOrSchedule(r)));
        route("project/schedule/arrange", this::arrange);
        route("project/schedule/worker/page/rota", r -> rota(r, Collections.singletonList(r.user.id)));
        route("project/schedule/leader/page/rota", this::leaderRota);
        route("project/im/detail", this::imDetail);
        route("event/type", r -> store.seed.getAsJsonArray("eventTypes"));
        route("event/page", this::eventPage);
        route("event/read", this::eventRead);
        route("pay/order/rate", this::payRates);
        route("pay/order/list", this::payOrderList);
        route("pay/order/public/pay", this::publicPay);
        route("pay/order/wx/getQrUrl", r -> qrUrl(r, "wx"));
        route("pay/order/ali/getQrUrl", r -> qrUrl(r, "ali"));
        route("cust/project/create", this::custCreate);
        route("cust/project/cancel", this::custCancel);
        route("cust/project/remove", this::custRemove);
        route("cust/project/page", this::custPage);
        route("cust/project/info", this::custInfo);
        route("cust/project/plan", this::custPlan);
        route("cust/project/milepost", this::custMilepost);
        route("cust/project/plan/confirm", this::custConfirm);
        route("cust/project/plan/confirmAndCheckPay", this::confirmAndCheckPay);
        route("cust/pay/order/prepay", r -> payStatus(owned(r)));
        route("cust/pay/weixin/prepay", this::weixinPrepay);
        route("cust/pay/alipay/prepay", this::alipayPrepay);
        route("cust/project/review/add", this::reviewAdd);
        route("cust/project/review/info", this::reviewInfo);
        route("cust/project/append", this::custAppend);
        route("contract/getContractUser", r -> map("mobile", r.user.mobile, "realName", r.user.realName, "idCard", r.user.idCard));
        route("contract/build", this::contractBuild);
        route("contract/token", this::contractToken);
        route("contract/page", this::contractPage);
        route("cust/message/page", this::messagePage);
        route("cust/coupon/list", this::couponList);
        route("cust/coupon/useList", this::couponUseList);
        route("cust/coupon/use", this::couponUse);
        route("promote/stat", this::promoteStat);
        route("promote/page", this::promotePage);
    }

    // ---- login and user ----

    private Object sendCode(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw bad("手机号格式不正确");
        }
        // Six digits with leading zeros kept; a new request replaces any earlier code for the same
        // number.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        log("SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object login(Req r) {
        String mobile = r.s("mobile");
        String[] sent = store.smsCodes.get(mobile);
        // A code is accepted for ten minutes after it was sent and is removed after one successful
        // login.
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60 * 1000L) {
            throw bad("请先获取验证码");
        }
        if (!sent[0].equals(r.s("smsCode"))) {
            throw bad("验证码错误");
        }
        store.smsCodes.remove(mobile);
        Store.User u = store.userByMobile(mobile);
        if (u == null) {
            // An unknown number signs up as a consumer named after its last four digits.
            u = newConsumer(mobile, "用户" + mobile.substring(7));
        }
        boolean welcomed = false;
        for (Store.Coupon c : store.coupons.values()) {
            welcomed |= c.userId == u.id && "NEW_USER".equals(c.couponType);
        }
        // Each non-staff user gets the NEW_USER coupon once; the check scans the coupons because
        // nothing else records the grant.
        if (!u.staff() && !welcomed) {
            store.grantCoupon(u.id, "NEW_USER");
        }
        // Each login adds a new token, and earlier tokens stay valid.
        String token = randomHex(16);
        store.tokens.put(token, u.id);
        return loginModel(u, token);
    }

    private Store.User newConsumer(String mobile, String nickname) {
        Store.User u = new Store.User();
        u.id = store.newId();
        u.mobile = mobile;
        u.nickname = nickname;
        u.roles.add("CONSUMER");
        u.registerDate = Store.today();
        store.users.put(u.id, u);
        return u;
    }

    /** LoginModel / GuesterUserInfo. */
    private Map<String, Object> loginModel(Store.User u, String token) {
        List<Object> roles = new ArrayList<>();
        for (String role : u.roles) {
            roles.add(map("roleCode", role, "roleName", store.roleName(role)));
        }
        return map("userId", u.id, "token", token, "mobile", u.mobile, "nickname", u.nickname, "photoUrl", u.photoUrl,
                "identityStatus", u.identityStatus, "deviceId", "", "userRole", roles);
    }

    private Object userInfo(Req r) {
        return loginModel(r.user, r.headers.get("AuthToken"));
    }

    private Object userDashboard(Req r) {
        int projects = 0;
        java.math.BigDecimal income = java.math.BigDecimal.ZERO;
        java.math.BigDecimal monthIncome = java.math.BigDecimal.ZERO;
        String month = Store.today().substring(0, 7);
        for (Store.Project p : store.projects.values()) {
            // Counts projects the caller works on but does not own, leaving out those still
            // waiting to be accepted. Income adds paid orders only where the caller is the PM or
            // the foreman.
            if (p.consumerUserId != r.user.id && store.involved(p, r.user) && p.status != Store.WAIT_ACCEPT) {
                projects++;
                if (p.pmUserId == r.user.id || p.leaderUserId == r.user.id) {
                    for (Store.PayOrder o : store.payOrdersOf(p.id)) {
                        if (o.paid) {
                            income = income.add(o.amount);
                            if (o.payTime.startsWith(month)) {
                                monthIncome = monthIncome.add(o.amount);
                            }
                        }
                    }
                }
            }
        }
        int halfDays = 0;
        int monthHalfDays = 0;
        for (Store.Slot s : store.slots) {
            if (s.workerId == r.user.id) {
                halfDays += s.forenoon + s.afternoon;
                monthHalfDays += s.day.startsWith(month) ? s.forenoon + s.afternoon : 0;
            }
        }
        return map("userId", r.user.id, "totalProjectNum", projects, "totalIncome", Store.money(income), "monthIncome", Store.money(monthIncome),
                "totalHours", String.valueOf(halfDays * 4), "monthHours", String.valueOf(monthHalfDays * 4));
    }

    private Object userSkills(Req r) {
        List<Object> out = new ArrayList<>();
        for (String[] s : r.user.skills) {
            out.add(map("title", s[0], "authTime", s[1]));
        }
        return out;
    }

    private Object destroyAccount(Req r) {
        r.user.removed = true;
        // Dropping the user's tokens makes caller() treat later requests as anonymous; the record
        // stays in the store, marked removed.
        store.tokens.values().removeIf(id -> id == r.user.id);
        return null;
    }

    private Object feedback(Req r) {
        if (r.s("content").isEmpty()) {
            throw bad("请填写反馈内容");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("userId", String.valueOf(r.user.id));
        f.put("contactName", r.s("contactName"));
        f.put("contactMobile", r.s("contactMobile"));
        f.put("content", r.s("content"));
        f.put("time", Store.now());
        store.feedbacks.add(f);
        return null;
    }

    private Object userStat(Req r) {
        Map<String, String> s = new LinkedHashMap<>();
        for (String k : new String[]{"action", "os", "model", "flag", "param"}) {
            s.put(k, r.s(k));
        }
        s.put("userId", r.user == null ? "" : String.valueOf(r.user.id));
        s.put("time", Store.now());
        store.stats.add(s);
        return null;
    }

    private Object versionCheck(Req r) {
        JsonObject v = store.seed.getAsJsonObject("version");
        String latest = Store.str(v, "latestVersion");
        String current = r.headers.containsKey("AppVersion") ? r.headers.get("AppVersion") : "";
        return map("ifUpgrade", compareVersions(current, latest) < 0 ? 1 : 0, "forced", v.get("forced").getAsInt(),
                "downloadUrl", "http://" + r.host + "/files/" + Store.str(v, "downloadUrl"), "content", Store.str(v, "content"), "version", latest);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Parts compare as numbers, and missing or non-numeric parts count as 0: 1.10 is newer
            // than 1.9, and 1.2 equals 1.2.0.
            int m = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int n = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (m != n) {
                return Integer.compare(m, n);
            }
        }
        return 0;
    }

    private Object upload(Req r) throws IOException {
        if (r.file == null) {
            throw bad("请选择文件");
        }
        // Characters other than letters, digits, dot, underscore and dash become underscores, and
        // the new id in front keeps stored names unique.
        String safe = r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = store.newId() + "-" + (safe.isEmpty() ? "file" : safe);
        Files.write(new File(filesDir, name).toPath(), r.file);
        log("stored upload " + name + " (" + r.file.length + " bytes)");
        return "http://" + r.host + "/files/" + name;
    }

    // ---- team ----

    private Object workerPage(Req r) {
        String status = r.s("status");
        List<Object> out = new ArrayList<>();
        for (Store.User u : store.team(r.user.id)) {
            if (status.isEmpty() || status.equals(String.valueOf(u.identityStatus))) {
                List<Object> skills = new ArrayList<>();
                for (String[] s : u.skills) {
                    skills.add(map("title", s[0], "authTime", s[1]));
                }
                out.add(map("userId", u.id, "realName", store.name(u.id), "photoUrl", u.photoUrl, "mobile", u.mobile,
                        "identityStatus", u.identityStatus, "skills", skills));
            }
        }
        return page(out, r.i("page", 1), r.i("size", 10));
    }

    private Object workerList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.User u : store.team(r.user.id)) {
            out.add(map("workerUserId", u.id, "workerName", store.name(u.id)));
        }
        return out;
    }

    private Object workerAdd(Req r) {
        if (!r.user.has("WORKER_LEADER")) {
            throw denied("仅工长可添加工人");
        }
        String mobile = r.s("mobile");
        if (r.s("name").isEmpty() || !mobile.matches("1\\d{10}")) {
            throw bad("请填写姓名和正确的手机号");
        }
        if (store.userByMobile(mobile) != null) {
            throw bad("该手机号已注册");
        }
        Store.User u = new Store.User();
        u.id = store.newId();
        u.mobile = mobile;
        u.nickname = r.s("name");
        u.realName = r.s("name");
        u.roles.add("WORKER");
        u.leaderId = r.user.id;
        u.gender = r.i("gender", 1);
        u.photoUrl = r.s("recentPhoto");
        u.idCard = r.s("idCard");
        u.idCardFrontUrl = r.s("idCardFrontUrl");
        u.idCardBackUrl = r.s("idCardBackUrl");
        u.height = r.s("height");
        u.weight = r.s("weight");
        u.shoeSize = r.s("shoeSize");
        u.registerDate = Store.today();
        store.users.put(u.id, u);
        return null;
    }

    private Object workerInfo(Req r) {
        Store.User u = store.users.get(r.i("workerUserId"));
        if (u == null || u.leaderId != r.user.id) {
            throw new ApiError(404, "工人不存在");
        }
        return map("realName", u.realName, "mobile", u.mobile, "gender", u.gender, "idCard", u.idCard, "photoUrl", u.photoUrl,
                "frontPicUrl", u.idCardFrontUrl, "backPicUrl", u.idCardBackUrl, "height", u.height, "weight", u.weight, "shoeSize", u.shoeSize);
    }

    private Object proxySearch(Req r) {
        String area = r.s("areaCode");
        String name = r.s("name");
        List<Object> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.removed || !u.has("WORKER_LEADER")) {
                continue;
            }
            // Trailing zeros are stripped for the prefix match, so a city code such as 123400
            // matches every foreman whose code starts with 1234.
            boolean inArea = area.isEmpty() || u.areaCode.equals(area) || u.areaCode.startsWith(area.replaceAll("0+$", ""));
            boolean named = name.isEmpty() || store.name(u.id).contains(name) || u.nickname.contains(name) || u.teamName.contains(name);
            if (inArea && named) {
                out.add(map("proxyUserId", u.id, "proxyUserName", store.name(u.id), "proxyUserMobile", u.mobile,
                        "proxyName", u.teamName, "area", u.areaName));
            }
        }
        return out;
    }

    // ---- staff projects ----

    private Object projectCreate(Req r) {
        if (!r.user.staff()) {
            throw denied("仅员工可创建任务");
        }
        String name = r.s("contactsName");
        String mobile = r.s("contactsMobile");
        if (r.s("address").isEmpty() || name.isEmpty() || !mobile.matches("1\\d{10}")) {
            throw bad("请完善地址、联系人和正确的手机号");
        }
        Store.User consumer = store.userByMobile(mobile);
        if (consumer == null) {
            consumer = newConsumer(mobile, name);
        }
        Store.Project p = newProject(r, consumer.id, r.s("address"), r.s("projectType"));
        p.contactName = name;
        p.contactMobile = mobile;
        p.description = r.s("description");
        p.latitude = r.s("latitude");
        p.longitude = r.s("longitude");
        p.provinceCode = r.s("provinceCode");
        p.cityCode = r.s("cityCode");
        p.districtCode = r.s("districtCode");
        if (r.user.has("WORKER_LEADER")) {
            p.leaderUserId = r.user.id;
            p.leaderAccepted = true;
        }
        // A PM creating a project with ifMine 1 takes it straight to planning; otherwise it waits
        // in the pool and the PMs are told about it.
        if (r.user.has("PM") && r.i("ifMine") == 1) {
            p.pmUserId = r.user.id;
            p.status = Store.PLANNING;
        }
        store.log(p, r.user, "创建订单", p.description, null, null, null);
        if (p.status == Store.WAIT_ACCEPT) {
            announce(p);
        }
        return null;
    }

    private List<Object> orderList(List<Store.Project> list, int page, int size, String host) {
        // Reverses the caller's list in place so the newest projects come first, then pages it.
        Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Store.Project p : page(list, page, size)) {
            out.add(store.projectView(p, host));
        }
        return out;
    }

    /** WAIT_ACCEPT: waits for the caller; MINE: under way with the caller; FINISHED: done. */
    private boolean tab(Store.Project p, Store.User u, String status) {
        if ("WAIT_ACCEPT".equalsIgnoreCase(status)) {
            return store.waitsFor(p, u);
        }
        boolean part = p.pmUserId == u.id || p.leaderUserId == u.id || store.workerOf(p, u);
        // A project still waiting for the caller appears only under WAIT_ACCEPT. An unknown tab
        // name matches nothing, while an empty one matches everything the caller takes part in.
        if (!part || store.waitsFor(p, u)) {
            return false;
        }
        if ("FINISHED".equalsIgnoreCase(status)) {
            return p.status == Store.FINISHED;
        }
        if ("MINE".equalsIgnoreCase(status)) {
            return p.status != Store.FINISHED && p.status != Store.CANCELED;
        }
        return status.isEmpty();
    }

    private Object projectPage(Req r) {
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            if (tab(p, r.user, r.s("status"))) {
                list.add(p);
            }
        }
        return orderList(list, r.i("page", 1), r.i("size", 10), r.host);
    }

    private Object projectSearch(Req r) {
        String k = r.s("keywords");
        if (k.isEmpty()) {
            throw bad("请输入关键字");
        }
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            Map<String, Object> v = store.projectView(p, r.host);
            if (store.involved(p, r.user) && (p.projectName.contains(k) || p.projectNo.contains(k) || p.address.contains(k)
                    || String.valueOf(v.get("consumerName")).contains(k) || String.valueOf(v.get("consumerMobile")).contains(k))) {
                list.add(p);
            }
        }
        return orderList(list, r.i("page", 1), r.i("size", 10), r.host);
    }

    private Object consumerPage(Req r) {
        int userId = r.i("userId");
        String status = r.s("status");
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            Store.User who = store.users.get(userId);
            // Lists projects the given user takes part in, limited to those the caller may see.
            boolean partOf = p.consumerUserId == userId || p.pmUserId == userId || p.leaderUserId == userId || who != null && store.workerOf(p, who);
            if (!partOf || !store.involved(p, r.user)) {
                continue;
            }
            boolean match = status.isEmpty()
                    || "WAIT_ACCEPT".equalsIgnoreCase(status) && p.status == Store.WAIT_ACCEPT
                    || "FINISHED".equalsIgnoreCase(status) && p.status == Store.FINISHED
                    || "MINE".equalsIgnoreCase(status) && p.status > Store.WAIT_ACCEPT && p.status < Store.FINISHED;
            if (match) {
                list.add(p);
            }
        }
        return orderList(list, r.i("page", 1), r.i("size", 10), r.host);
    }

    private Object projectInfo(Req r) {
        Store.Project p = project(r);
        Map<String, Object> m = store.projectView(p, r.host);
        m.put("buttons", store.staffButtons(p, r.user));
        return m;
    }

    private Object milepost(Req r) {
        Store.Project p = project(r);
        List<Object> out = new ArrayList<>();
        for (Store.Milepost m : store.mileposts) {
            if (m.projectId == p.id) {
                Object button = m.buttonAction == null ? null : Store.button(m.buttonAction, m.buttonTitle, 1, 1);
                // Inserting at index 0 returns the entries newest first.
                out.add(0, map("projectId", p.id, "title", m.title, "subTitle", m.subTitle, "content", m.content, "milepostTime", m.time,
                        "recordUserId", String.valueOf(m.userId), "recordUserName", store.name(m.userId), "photos", m.photos, "button", button));
            }
        }
        return out;
    }

    private Object memoList(Req r) {
        Store.Project p = project(r);
        List<Object> out = new ArrayList<>();
        for (Store.Memo m : store.memos.values()) {
            if (m.projectId == p.id && m.userId == r.user.id) {
                out.add(0, map("memoId", m.id, "memo", m.memo, "memoTime", m.time, "projectId", p.id));
            }
        }
        return out;
    }

    private Object memoAdd(Req r) {
        Store.Project p = project(r);
        if (r.s("memo").isEmpty()) {
            throw bad("请输入内容后再提交！");
        }
        Store.Memo m = new Store.Memo();
        m.id = store.newId();
        m.projectId = p.id;
        m.userId = r.user.id;
        m.memo = r.s("memo");
        m.time = Store.now();
        store.memos.put(m.id, m);
        return null;
    }

    private Store.Memo memo(Req r) {
        Store.Memo m = store.memos.get(r.i("memoId"));
        if (m == null || m.userId != r.user.id) {
            throw new ApiError(404, "备忘录不存在");
        }
        return m;
    }

    private Object memoEdit(Req r) {
        Store.Memo m = memo(r);
        if (r.s("memo").isEmpty()) {
            throw bad("请输入内容后再提交！");
        }
        m.memo = r.s("memo");
        m.time = Store.now();
        return null;
    }

    private Object memoDelete(Req r) {
        store.memos.remove(memo(r).id);
        return null;
    }

    private java.math.BigDecimal minAmount(Store.Project p) {
        // The lowest allowed final price is the budget times the seeded rate, rounded to cents.
        return store.budget(p).multiply(store.seed.get("discountMinRate").getAsBigDecimal()).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private Object discount(Req r) {
        Store.Project p = managed(r);
        if (p.status > Store.CUST_CONFIRM) {
            throw bad("方案已确认，不能再优惠");
        }
        java.math.BigDecimal value;
        try {
            value = new java.math.BigDecimal(r.s("finalAmount").replace(",", ""));
        } catch (NumberFormatException e) {
            throw bad("请输入正确的金额");
        }
        java.math.BigDecimal budget = store.budget(p);
        if (value.compareTo(minAmount(p)) < 0) {
            throw bad("优惠幅度过大！");
        }
        if (value.compareTo(budget) > 0) {
            throw bad("优惠后金额不能高于原价");
        }
        // Example: a budget of 1000 with a rate of 0.8 allows final amounts from 800 to 1000, and
        // a final amount of 900 stores a discount of 100.
        p.discount = budget.subtract(value);
        store.log(p, r.user, "方案优惠", "优惠后金额 ¥" + Store.money(value), null, null, null);
        return null;
    }

    private Object accept(Req r) {
        Store.Project p = project(r);
        if (!store.waitsFor(p, r.user)) {
            throw bad("该订单当前不能接单");
        }
        // The same call serves a PM taking a pool project and a foreman accepting an assignment;
        // waitsFor has already checked that one of the two applies.
        if (r.user.has("PM") && p.status == Store.WAIT_ACCEPT) {
            p.pmUserId = r.user.id;
            p.status = Store.PLANNING;
            store.message(p.consumerUserId, "订单已接单", "项目经理" + store.name(r.user.id) + "已接单：" + p.projectName);
        } else {
            p.leaderAccepted = true;
            store.event(p.pmUserId, p, "ORDER", "工长已接单", false, false);
        }
        store.log(p, r.user, "接单", "", null, null, null);
        return null;
    }

    private Object refuse(Req r) {
        Store.Project p = project(r);
        if (!store.waitsFor(p, r.user)) {
            throw bad("该订单当前不能拒单");
        }
        if (r.user.has("PM") && p.status == Store.WAIT_ACCEPT) {
            // Refusers stay involved, so they can still see the project, but it is never offered
            // to them again.
            p.pmUserId = 0;
            p.refusedBy.add(r.user.id);
        } else {
            p.leaderUserId = 0;
            p.refusedBy.add(r.user.id);
            store.event(p.pmUserId, p, "ORDER", "工长已拒单，请重新指派", false, false);
        }
        store.log(p, r.user, "拒单", r.s("refuseReason"), null, null, null);
        return null;
    }

    private Object sendBack(Req r) {
        Store.Project p = managed(r);
        if (r.s("reason").isEmpty()) {
            throw bad("请输入内容后再提交！");
        }
        if (p.status != Store.PLANNING) {
            throw bad("当前状态不能退回");
        }
        // A foreman sending the project back frees only the foreman's place; a PM sending it back
        // returns the project to the pool.
        if (p.leaderUserId == r.user.id) {
            p.leaderUserId = 0;
            p.leaderAccepted = false;
            p.leaderSubmitted = false;
            p.refusedBy.add(r.user.id);
            store.event(p.pmUserId, p, "ORDER", "工长退回了订单，请重新指派", false, false);
        } else {
            p.pmUserId = 0;
            p.refusedBy.add(r.user.id);
            p.status = Store.WAIT_ACCEPT;
            announce(p);
        }
        store.log(p, r.user, "退回订单", r.s("reason"), null, null, null);
        return null;
    }

    private Object finish(Req r) {
        Store.Project p = managed(r);
        if (p.status != Store.BUILDING) {
            throw bad("项目未在施工中");
        }
        p.status = Store.FINISHED;
        store.log(p, r.user, "项目完工", "", null, null, null);
        store.message(p.consumerUserId, "项目已完工", p.projectName + "已完工，欢迎评价");
        if (p.pmUserId != r.user.id) {
            store.event(p.pmUserId, p, "CONSTRUCTION", "项目已完工", false, false);
        }
        return null;
    }

    private Object visitTime(Req r) {
        Store.Project p = managed(r);
        String t = r.s("visitTime");
        java.time.LocalDateTime when;
        try {
            when = java.time.LocalDateTime.parse(t.length() == 13 ? t + ":00" : t, Store.TIME);
        } catch (Exception e) {
            throw bad("上门时间格式不正确");
        }
        if (!when.isAfter(java.time.LocalDateTime.now())) {
            throw bad("不可选择当前时间及之前的时间!");
        }
        if (p.status < Store.PLANNING || p.status > Store.CUST_CONFIRM) {
            throw bad("当前状态不能预约上门");
        }
        p.visitTime = when.format(Store.TIME);
        store.log(p, r.user, "预约上门", "上门时间 " + p.visitTime, null, null, null);
        store.message(p.consumerUserId, "上门预约", "师傅将于" + p.visitTime + "上门");
        return null;
    }

    private Object append(Req r) {
        Store.Project old = managed(r);
        if (old.status != Store.FINISHED) {
            throw bad("项目完工后才能追加");
        }
        Store.Project p = followUp(r, old, r.s("projectType"));
        p.leaderUserId = old.leaderUserId;
        p.leaderAccepted = old.leaderAccepted;
        p.status = Store.PLANNING;
        store.log(p, r.user, "追加项目", "关联订单 " + old.projectNo, null, null, null);
        store.log(old, r.user, "追加项目", "新订单 " + p.projectNo, null, null, null);
        return (long) p.id;
    }

    private Object distribute(Req r) {
        Store.Project p = project(r);
        if (p.pmUserId != r.user.id) {
            throw denied("仅项目经理可指派工长");
        }
        Store.User leader = store.users.get(r.i("proxyUserId"));
        if (leader == null || leader.removed || !leader.has("WORKER_LEADER")) {
            throw bad("工长不存在");
        }
        // A foreman can be assigned from planning until finish, only while no foreman has
        // accepted; assigning again replaces a foreman who has not accepted yet.
        if (p.status < Store.PLANNING || p.status >= Store.FINISHED || p.leaderAccepted) {
            throw bad("当前状态不能指派工长");
        }
        p.leaderUserId = leader.id;
        p.leaderAccepted = false;
        p.leaderSubmitted = false;
        store.event(leader.id, p, "ORDER", "新派单待接单", true, true);
        store.log(p, r.user, "指派工长", store.name(leader.id), null, null, null);
        return null;
    }

    // ---- plan ----

    private void readItems(Req r, Store.Position pos) {
        // Replaces all items and drops entries whose quantity is 0 or less. A price-book match
        // overrides the name, description, photo, unit and price sent by the client.
        pos.items.clear();
        String raw = r.s("items");
        if (raw.isEmpty()) {
            return;
        }
        JsonArray arr = JsonParser.parseString(raw).getAsJsonArray();
        int seq = 0;
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            int qty = o.has("quantity") ? o.get("quantity").getAsInt() : 0;
            if (qty <= 0) {
                continue;
            }
            Store.Item i = new Store.Item();
            i.id = store.newId();
            i.itemId = o.has("itemId") ? o.get("itemId").getAsInt() : 0;
            i.quantity = qty;
            i.seq = ++seq;
            JsonObject book = bookItem(i.itemId);
            JsonObject src = book != null ? book : o;
            i.itemName = book != null ? Store.str(book, "title") : Store.str(o, "itemName");
            i.description = Store.str(src, "description");
            i.photoUrl = Store.str(src, "photoUrl");
            i.unit = Store.str(src, "unit");
            String price = book != null ? Store.str(book, "price") : Store.str(o, "unitPrice");
            i.price = new java.math.BigDecimal(price.isEmpty() ? "0" : price.replace(",", ""));
            pos.items.add(i);
        }
    }

    private JsonObject bookItem(int itemId) {
        for (JsonElement c : store.seed.getAsJsonArray("priceBook")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("itemId").getAsInt() == itemId) {
                    return i.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void checkEditable(Store.Project p) {
        if (p.status < Store.PLANNING || p.status >= Store.FINISHED) {
            throw bad("当前状态不能编辑方案");
        }
    }

    private Object positionAdd(Req r) {
        Store.Project p = managed(r);
        checkEditable(p);
        if (r.s("position").isEmpty()) {
            throw bad("请填写部位名称");
        }
        Store.Position pos = new Store.Position();
        pos.id = store.newId();
        pos.projectId = p.id;
        pos.position = r.s("position");
        pos.description = r.s("description");
        pos.photos.addAll(r.photos());
        pos.time = Store.now();
        // Positions added once payment is due count as additional and wait for the customer's
        // separate confirmation.
        pos.additional = p.status >= Store.WAIT_PAY;
        readItems(r, pos);
        store.positions.put(pos.id, pos);
        return (long) pos.id;
    }

    /** The position's project, which the caller must manage and which must still be open to edits. */
    private Store.Project editablePosition(Req r, Store.Position pos) {
        Store.Project p = store.projects.get(pos.projectId);
        if (p == null || (p.pmUserId != r.user.id && !(p.leaderUserId == r.user.id && p.leaderAccepted))) {
            throw denied("仅项目经理或工长可操作");
        }
        checkEditable(p);
        if (pos.confirmed) {
            throw bad("方案已确认，不能修改");
        }
        return p;
    }

    private Object positionEdit(Req r) {
        Store.Position pos = position(r.i("positionPlanId"));
        editablePosition(r, pos);
        if (r.s("position").isEmpty()) {
            throw bad("请填写部位名称");
        }
        pos.position = r.s("position");
        pos.description = r.s("description");
        pos.photos.clear();
        pos.photos.addAll(r.photos());
        readItems(r, pos);
        return null;
    }

    private Object positionInfo(Req r) {
        Store.Position pos = position(r.i("positionPlanId"));
        Store.Project p = store.projects.get(pos.projectId);
        if (p == null || !store.involved(p, r.user)) {
            throw denied("无权查看该项目");
        }
        return store.positionView(pos);
    }

    private Object positionItemRemove(Req r) {
        Store.Position pos = position(r.i("positionPlanId"));
        editablePosition(r, pos);
        int itemId = r.i("positionItemId");
        if (!pos.items.removeIf(i -> i.id == itemId)) {
            throw new ApiError(404, "定额项不存在");
        }
        return null;
    }

    private Object positionItemSort(Req r) {
        Store.Position pos = position(r.i("positionPlanId"));
        editablePosition(r, pos);
        List<String> ids = r.list("ids");
        List<Store.Item> sorted = new ArrayList<>();
        for (String id : ids) {
            for (Store.Item i : pos.items) {
                // Items follow the order of the given ids; unknown ids are ignored, and items not
                // named keep their order after the named ones. seq is then renumbered from 1.
                if (String.valueOf(i.id).equals(id) && !sorted.contains(i)) {
                    sorted.add(i);
                }
            }
        }
        for (Store.Item i : pos.items) {
            if (!sorted.contains(i)) {
                sorted.add(i);
            }
        }
        for (int k = 0; k < sorted.size(); k++) {
            sorted.get(k).seq = k + 1;
        }
        pos.items.clear();
        pos.items.addAll(sorted);
        return null;
    }

    private Object planSubmit(Req r) {
        Store.Project p = managed(r);
        checkEditable(p);
        String[] required = {"projectName", "address", "startTime", "finishTime"};
        for (String k : required) {
            if (r.s(k).isEmpty()) {
                throw bad("请完善方案信息");
            }
        }
        java.time.LocalDate start;
        java.time.LocalDate end;
        try {
            start = java.time.LocalDate.parse(r.s("startTime"), Store.DAY);
            end = java.time.LocalDate.parse(r.s("finishTime"), Store.DAY);
        } catch (Exception e) {
            throw bad("日期格式不正确");
        }
        if (end.isBefore(start)) {
            throw bad("完工日期不能早于开工日期");
        }
        if (store.positionsOf(p.id).isEmpty()) {
            throw bad("请先添加方案部位");
        }
        p.planName = r.s("projectName");
        p.projectName = p.planName;
        p.planAddress = r.s("address");
        p.planLng = r.s("longitude");
        p.planLat = r.s("latitude");
        p.adcode = r.s("adcode");
        p.startDate = start.format(Store.DAY);
        p.finishDate = end.format(Store.DAY);
        p.warranty = r.i("warranty");
        // Contract type and pay rate are fixed once payment is due; later submits change only the
        // dates and details.
        if (p.status < Store.WAIT_PAY) {
            p.contractType = r.i("contractType");
            p.rateId = store.payRate(r.i("rateId")).get("rateId").getAsInt();
        }
        boolean byLeader = p.leaderUserId == r.user.id && p.pmUserId != r.user.id;
        // Once payment is due, a submit only offers unconfirmed positions as an addition. Before
        // that, a foreman's submit goes to PM review, a PM's submit goes to an accepted foreman
        // who has not submitted yet, and otherwise the plan goes to the customer.
        if (p.status >= Store.WAIT_PAY) {
            boolean added = false;
            for (Store.Position pos : store.positionsOf(p.id)) {
                added |= !pos.confirmed;
            }
            if (!added) {
                throw bad("没有新的追加方案");
            }
            p.additionalPending = true;
            p.additionalPlanDate = Store.now();
            store.message(p.consumerUserId, "追加方案待确认", p.projectName + "有新的追加方案，请确认");
        } else if (byLeader) {
            p.leaderSubmitted = true;
            p.status = Store.PM_CONFIRM;
            store.event(p.pmUserId, p, "PLAN", "工长方案待审核", true, false);
        } else if (p.leaderUserId != 0 && p.leaderAccepted && !p.leaderSubmitted) {
            store.event(p.leaderUserId, p, "PLAN", "项目经理已提交初步方案，请编写详细方案", false, false);
        } else {
            p.status = Store.CUST_CONFIRM;
            store.message(p.consumerUserId, "方案待确认", p.projectName + "的方案已提交，请确认");
        }
        if (p.primaryPlanDate.isEmpty() && p.status >= Store.CUST_CONFIRM) {
            p.primaryPlanDate = Store.now();
        }
        store.log(p, r.user, "提交方案", "合计 ¥" + Store.money(store.total(p)), null, "查看方案", "PLAN");
        return null;
    }

    private Object pmConfirm(Req r) {
        Store.Project p = project(r);
        if (p.pmUserId != r.user.id) {
            throw denied("仅项目经理可审核方案");
        }
        if (p.status != Store.PM_CONFIRM) {
            throw bad("没有待审核的方案");
        }
        p.status = Store.CUST_CONFIRM;
        p.primaryPlanDate = Store.now();
        store.log(p, r.user, "方案审核通过", "", null, "查看方案", "PLAN");
        store.message(p.consumerUserId, "方案待确认", p.projectName + "的方案已提交，请确认");
        return null;
    }

    private Object priceBook(Req r) {
        String type = r.s("priceType");
        Map<Integer, Integer> chosen = new HashMap<>();
        if (!r.s("positionPlanId").isEmpty() && store.positions.containsKey(r.i("positionPlanId"))) {
            for (Store.Item i : store.positions.get(r.i("positionPlanId")).items) {
                chosen.put(i.itemId, i.quantity);
            }
        }
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("priceBook")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.isEmpty() && !Store.str(c, "priceType").equalsIgnoreCase(type)) {
                continue;
            }
            int total = 0;
            List<Object> items = new ArrayList<>();
            for (JsonElement ie : c.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                int qty = chosen.containsKey(i.get("itemId").getAsInt()) ? chosen.get(i.get("itemId").getAsInt()) : 0;
                total += qty;
                items.add(map("itemId", i.get("itemId").getAsInt(), "title", Store.str(i, "title"), "unit", Store.str(i, "unit"),
                        "price", Store.str(i, "price"), "description", Store.str(i, "description"), "photoUrl", Store.str(i, "photoUrl"),
                        "selectedQuantity", qty));
            }
            out.add(map("id", c.get("id").getAsInt(), "title", Store.str(c, "title"), "priceType", Store.str(c, "priceType"),
                    "checked", false, "selectedQuantity", total, "items", items));
        }
        return out;
    }

    // ---- site work ----

    private Object signIn(Req r) {
        Store.Project p = project(r);
        if (p.status != Store.BUILDING || !(store.workerOf(p, r.user) || p.leaderUserId == r.user.id)) {
            throw bad("当前不能签到");
        }
        if (r.s("longitude").isEmpty() || r.s("latitude").isEmpty()) {
            throw bad("未获取到位置信息");
        }
        for (Store.SignIn s : store.signIns) {
            if (s.projectId == p.id && s.userId == r.user.id && s.day.equals(Store.today())) {
                throw bad("今日已签到");
            }
        }
        Store.SignIn s = new Store.SignIn();
        s.projectId = p.id;
        s.userId = r.user.id;
        s.day = Store.today();
        s.longitude = r.s("longitude");
        s.latitude = r.s("latitude");
        store.signIns.add(s);
        store.log(p, r.user, "现场签到", "位置 " + s.longitude + "," + s.latitude, null, null, null);
        return null;
    }

    private Object progress(Req r) {
        Store.Project p = project(r);
        if (p.status != Store.BUILDING || !(store.workerOf(p, r.user) || p.leaderUserId == r.user.id || p.pmUserId == r.user.id)) {
            throw bad("当前不能发布进度");
        }
        if (r.s("content").isEmpty()) {
            throw bad("请输入进度内容");
        }
        store.log(p, r.user, "施工进度", r.s("content"), r.photos(), null, null);
        store.message(p.consumerUserId, "施工进度更新", p.projectName + "：" + r.s("content"));
        return null;
    }

    private Store.Project managedOrSchedule(Req r) {
        Store.Project p = project(r);
        if (p.startDate.isEmpty() || p.finishDate.isEmpty()) {
            throw bad("请先提交方案并设置工期");
        }
        return p;
    }

    /** ScheduleModel: the plan's days padded to whole weeks, with the foreman's team and their half-days. */
    private Object schedule(Store.Project p) {
        java.time.LocalDate start = java.time.LocalDate.parse(p.startDate, Store.DAY);
        java.time.LocalDate end = java.time.LocalDate.parse(p.finishDate, Store.DAY);
        // Pads back to Monday and forward to Sunday. A plan from a Wednesday to the next Tuesday
        // shows two full weeks, with the days outside the plan marked unavailable.
        java.time.LocalDate day = start.minusDays(start.getDayOfWeek().getValue() - 1);
        java.time.LocalDate last = end.plusDays(7 - end.getDayOfWeek().getValue());
        String[] week = {"一", "二", "三", "四", "五", "六", "日"};
        List<Object> days = new ArrayList<>();
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            boolean open = !day.isBefore(start) && !day.isAfter(end);
            String d = day.format(Store.DAY);
            List<Object> workers = new ArrayList<>();
            if (open) {
                for (Store.User w : store.team(p.leaderUserId)) {
                    // Reads slots without creating them, so viewing the schedule adds nothing.
                    Store.Slot s = slot(p.id, w.id, d, false);
                    List<Object> skills = new ArrayList<>();
                    for (String[] sk : w.skills) {
                        skills.add(map("title", sk[0]));
                    }
                    workers.add(map("workerUserId", w.id, "workerUserName", store.name(w.id), "photoUrl", w.photoUrl, "skills", skills,
                            "forenoon", s == null ? 0 : s.forenoon, "afternoon", s == null ? 0 : s.afternoon));
                }
            }
            days.add(map("workDay", d, "shortWorkDay", String.valueOf(day.getDayOfMonth()), "dayOfWeek", week[day.getDayOfWeek().getValue() - 1],
                    "available", open ? 1 : 0, "checked", false, "workers", workers));
        }
        return map("projectId", p.id, "startDate", p.startDate, "finishDate", p.finishDate, "workDays", days);
    }

    private Store.Slot slot(int projectId, int workerId, String day, boolean create) {
        for (Store.Slot s : store.slots) {
            if (s.projectId == projectId && s.workerId == workerId && s.day.equals(day)) {
                return s;
            }
        }
        if (!create) {
            return null;
        }
        Store.Slot s = new Store.Slot();
        s.projectId = projectId;
        s.workerId = workerId;
        s.day = day;
        store.slots.add(s);
        return s;
    }

    private Object arrange(Req r) {
        Store.Project p = managedOrSchedule(r);
        if (p.leaderUserId != r.user.id || !p.leaderAccepted) {
            throw denied("仅工长可安排排期");
        }
        if (p.status < Store.WAIT_PAY || p.status >= Store.FINISHED) {
            throw bad("当前状态不能安排排期");
        }
        Store.User w = store.users.get(r.i("workerUserId"));
        if (w == null || w.leaderId != r.user.id) {
            throw bad("该师傅不在您的班组");
        }
        String day = r.s("workDay");
        // Dates compare as yyyy-MM-dd strings, which sort in calendar order.
        if (day.compareTo(p.startDate) < 0 || day.compareTo(p.finishDate) > 0) {
            throw bad("不在工期内");
        }
        String am = r.s("forenoon");
        String pm = r.s("afternoon");
        for (Store.Slot other : store.slots) {
            // Only a half-day being set to 1 that the worker already has booked on another project
            // is refused.
            if (other.workerId == w.id && other.day.equals(day) && other.projectId != p.id
                    && ("1".equals(am) && other.forenoon == 1 || "1".equals(pm) && other.afternoon == 1)) {
                throw bad("该师傅该时段已安排其他项目");
            }
        }
        Store.Slot s = slot(p.id, w.id, day, true);
        // An empty field leaves that half-day unchanged; any value other than "1" clears it.
        if (!am.isEmpty()) {
            s.forenoon = "1".equals(am) ? 1 : 0;
        }
        if (!pm.isEmpty()) {
            s.afternoon = "1".equals(pm) ? 1 : 0;
        }
        return schedule(p);
    }

    private Object leaderRota(Req r) {
        int worker = r.i("workerUserId");
        List<Integer> ids = new ArrayList<>();
        for (Store.User w : store.team(r.user.id)) {
            if (worker == 0 || w.id == worker) {
                ids.add(w.id);
            }
        }
        return rota(r, ids);
    }

    /** WorkerScheduleBean per day of the month (selectDate yyyyMM) on which the workers have half-days booked. */
    private Object rota(Req r, List<Integer> workerIds) {
        String month = r.s("selectDate");
        // selectDate yyyyMM becomes a yyyy-MM prefix; a shorter value falls back to the current
        // month.
        String prefix = month.length() >= 6 ? month.substring(0, 4) + "-" + month.substring(4, 6) : Store.today().substring(0, 7);
        Map<String, List<Object>> byDay = new java.util.TreeMap<>();
        for (Store.Slot s : store.slots) {
            Store.Project p = store.projects.get(s.projectId);
            if (!workerIds.contains(s.workerId) || !s.day.startsWith(prefix) || s.forenoon + s.afternoon == 0 || p == null) {
                continue;
            }
            String half = s.forenoon + s.afternoon == 2 ? "全天" : (s.forenoon == 1 ? "上午" : "下午");
            if (!byDay.containsKey(s.day)) {
                byDay.put(s.day, new ArrayList<>());
            }
            byDay.get(s.day).add(map("projectId", p.id, "projectName", p.projectName, "address", p.planAddress.isEmpty() ? p.address : p.planAddress,
                    "realName", store.name(s.workerId), "rotaIcon", "", "date", half));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            out.add(map("date", e.getKey(), "rotaDetailList", e.getValue()));
        }
        return page(out, r.i("page", 1), r.i("size", 10));
    }

    private Object imDetail(Req r) {
        Store.User other = store.users.get(r.i("userId"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (other != null) {
            m.put("userId", other.id);
            m.put("userNickName", other.nickname);
            m.put("userMobile", other.mobile);
            m.put("registerDate", other.registerDate);
            m.put("consumerName", store.name(other.id));
        }
        if (r.i("projectId") > 0) {
            Store.Project p = project(r);
            m.put("projectId", p.id);
            m.put("projectNo", p.projectNo);
            m.put("projectName", p.projectName);
            m.put("status", p.status);
            m.put("statusStr", Store.statusStr(p.status));
            m.put("consumerName", store.projectView(p, r.host).get("consumerName"));
        }
        return m;
    }

    // ---- agenda ----

    private Object eventPage(Req r) {
        List<String> types = new ArrayList<>();
        // Type filters come from every JSON array in the body plus the eventTypes form list; an
        // empty filter matches every type.
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement t : e.getValue().getAsJsonArray()) {
                    types.add(t.getAsString());
                }
            }
        }
        types.addAll(r.list("eventTypes"));
        List<Object> out = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            Store.Project p = store.projects.get(e.projectId);
            if (e.userId != r.user.id || p == null || !types.isEmpty() && !types.contains(e.type)) {
                continue;
            }
            String status = store.eventStatus(e);
            String statusStr = "1".equals(status) ? "去处理" : ("2".equals(status) ? "标记已读" : (e.waitStatus == 0 ? "已读" : "已处理"));
            out.add(0, map("id", e.id, "eventDate", e.date, "eventStatus", status, "eventStatusStr", statusStr, "eventType", e.type,
                    "projectId", p.id, "projectNo", p.projectNo, "projectStatus", p.status, "projectStatusIcon", "",
                    "projectStatusStr", Store.statusStr(p.status), "title", e.title, "subTitle", e.subTitle));
        }
        return page(out, r.i("page", 1), r.i("size", 10));
    }

    private Object eventRead(Req r) {
        Store.Event e = store.events.get(r.i("eventId"));
        if (e == null || e.userId != r.user.id) {
            throw new ApiError(404, "事件不存在");
        }
        e.read = true;
        return null;
    }

    // ---- payment (staff side) ----

    private Object payRates(Req r) {
        String type = r.s("projectType");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("payRates")) {
            JsonObject o = e.getAsJsonObject();
            // A rate without projectTypes suits every type. Otherwise the type is searched for as
            // a quoted string anywhere in the rate's JSON.
            if (!o.has("projectTypes") || type.isEmpty() || o.toString().contains("\"" + type + "\"")) {
                out.add(map("rateId", o.get("rateId").getAsInt(), "payRate", Store.str(o, "payRate")));
            }
        }
        return out;
    }

    private Object payOrderList(Req r) {
        Store.Project p = project(r);
        Store.PayOrder next = store.nextUnpaid(p);
        List<Object> list = new ArrayList<>();
        for (Store.PayOrder o : store.payOrdersOf(p.id)) {
            list.add(map("payOrderId", o.id, "payOrderName", o.name, "orderAmount", Store.money(o.amount), "payFlag", o == next,
                    "payStatus", o.paid ? 1 : 0, "payStatusStr", o.paid ? "已支付" : "待支付", "payTime", o.paid ? o.payTime + " " + o.payWay : "未支付"));
        }
        return map("projectName", p.projectName, "projectNo", p.projectNo, "totalAmount", Store.money(store.total(p)),
                "rateName", p.rateId == 0 ? "" : Store.str(store.payRate(p.rateId), "payRate"), "payOrderDetailList", list);
    }

    private Store.PayOrder dueOrder(Req r, Store.Project p) {
        Store.PayOrder o = store.payOrders.get(r.i("payOrderId"));
        if (o == null || o.projectId != p.id) {
            throw new ApiError(404, "款项不存在");
        }
        // Installments are collected strictly in order: only the first unpaid one with a positive
        // amount is accepted.
        if (o != store.nextUnpaid(p)) {
            throw bad(o.paid ? "该款项已支付" : "请按顺序收款");
        }
        return o;
    }

    private Object publicPay(Req r) {
        Store.Project p = project(r);
        if (p.pmUserId != r.user.id) {
            throw denied("仅项目经理可确认对公付款");
        }
        Store.PayOrder o = dueOrder(r, p);
        o.paid = true;
        o.payTime = Store.now();
        o.payWay = "对公付款";
        store.log(p, r.user, "收到付款", o.name + " ¥" + Store.money(o.amount) + "（对公付款）", null, null, null);
        store.message(p.consumerUserId, "付款已确认", p.projectName + "：" + o.name + " ¥" + Store.money(o.amount) + " 已到账");
        if (p.leaderUserId != 0) {
            store.event(p.leaderUserId, p, "PAY", o.name + "已到账", false, false);
        }
        // The first confirmed payment on a project waiting for pay starts the work.
        if (p.status == Store.WAIT_PAY) {
            startWork(p);
        }
        return "支付完成";
    }

    private Object qrUrl(Req r, String way) {
        Store.Project p = project(r);
        if (p.pmUserId != r.user.id) {
            throw denied("仅项目经理可收款");
        }
        Store.PayOrder o = dueOrder(r, p);
        return "http://" + r.host + "/files/pay/" + way + "/" + o.orderNo + "?amount=" + Store.money(o.amount);
    }

    private void startWork(Store.Project p) {
        p.status = Store.BUILDING;
        Store.Coupon c = store.coupons.get(p.couponId);
        if (c != null) {
            c.status = "used";
        }
        store.log(p, null, "项目开工", "开工日期 " + p.startDate, null, null, null);
        store.message(p.consumerUserId, "项目开工", p.projectName + "已开工");
        if (p.leaderUserId != 0) {
            store.event(p.leaderUserId, p, "CONSTRUCTION", "项目开工，请安排排期", false, false);
            for (Store.User w : store.team(p.leaderUserId)) {
                store.event(w.id, p, "CONSTRUCTION", "项目开工", false, false);
            }
        }
    }

    // ---- customer ----

    private Object dashboard(Req r) {
        JsonObject seed = store.seed;
        List<Object> vlogs = new ArrayList<>();
        List<Object> first = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vlogs")) {
            (e.getAsJsonObject().get("first").getAsBoolean() ? first : vlogs).add(e);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bannerList", seed.get("banners"));
        m.put("posterList", seed.get("posters"));
        m.put("sampleList", seed.get("samples"));
        m.put("vlogList", vlogs);
        m.put("vlogFirstList", first);
        m.put("iconList", seed.get("icons"));
        Store.Project current = null;
        if (r.user != null) {
            for (Store.Project p : store.projects.values()) {
                // The last match wins, which is the customer's newest open project not hidden by
                // the customer.
                if (p.consumerUserId == r.user.id && !p.removedByConsumer && p.status < Store.FINISHED) {
                    current = p;
                }
            }
        }
        if (current != null) {
            Map<String, Object> v = store.projectView(current, r.host);
            List<Map<String, Object>> buttons = store.planButtons(current);
            v.put("buttons", buttons);
            m.put("currentOrder", v);
            m.put("waitOrderVO", map("projectId", current.id, "orderName", current.projectName, "consumerName", v.get("consumerName"),
                    "buttonName", buttons.isEmpty() ? Store.statusStr(current.status) : buttons.get(0).get("title"), "date", current.createTime,
                    "imgUrl", v.get("photoUrl"), "typeName", v.get("projectTypeName"), "userId", current.consumerUserId));
        } else {
            m.put("currentOrder", null);
            m.put("waitOrderVO", null);
        }
        return m;
    }

    private Object cityList(Req r) {
        List<Object> open = new ArrayList<>();
        List<Object> wait = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("cities")) {
            (e.getAsJsonObject().get("open").getAsInt() == 2 ? open : wait).add(e);
        }
        return map("openList", open, "waitList", wait);
    }

    /** open 2 = served; a district or city code matches its city, a municipality matches by province. */
    private Object cityStatus(Req r) {
        String code = r.s("adcode");
        int open = 0;
        for (JsonElement e : store.seed.getAsJsonArray("cities")) {
            String c = Store.str(e.getAsJsonObject(), "areaCode");
            // Matches the exact code or the code with its last two digits zeroed; if several
            // cities match, the last one wins.
            if (code.length() == 6 && (c.equals(code) || c.equals(areaPart(code, 4)))) {
                open = e.getAsJsonObject().get("open").getAsInt();
            }
        }
        return map("open", open);
    }

    private Object samples(Req r) {
        String category = r.s("category");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("samples")) {
            if (category.isEmpty() || Store.str(e.getAsJsonObject(), "category").equalsIgnoreCase(category)) {
                out.add(e);
            }
        }
        return page(out, r.i("page", 1), r.i("size", 10));
    }

    private Object custCreate(Req r) {
        String name = r.s("contactsName");
        String mobile = r.s("contactsMobile");
        if (r.s("address").isEmpty() || name.isEmpty() || !mobile.matches("1\\d{10}")) {
            throw bad("请完善地址、联系人和正确的手机号");
        }
        Store.Project p;
        if (r.i("projectId") > 0) {
            p = owned(r);
            if (p.status > Store.PM_CONFIRM) {
                throw bad("方案已出，不能修改项目信息");
            }
            p.address = r.s("address");
            p.photos.clear();
        } else {
            p = newProject(r, r.user.id, r.s("address"), "");
            int from = r.i("fromNo");
            // fromNo keeps a referring user only if that user exists and is not the customer; the
            // promote counts are based on it.
            p.fromNo = from != r.user.id && store.users.containsKey(from) ? from : 0;
        }
        p.contactName = name;
        p.contactMobile = mobile;
        p.description = r.s("description");
        p.latitude = r.s("latitude");
        p.longitude = r.s("longitude");
        String adcode = r.s("adcode");
        p.districtCode = adcode;
        p.cityCode = areaPart(adcode, 4);
        p.provinceCode = areaPart(adcode, 2);
        p.photos.addAll(r.photos());
        if (r.i("projectId") > 0) {
            store.log(p, r.user, "修改项目信息", p.description, p.photos, null, null);
        } else {
            store.log(p, r.user, "提交报价需求", p.description, p.photos, null, null);
            announce(p);
        }
        return null;
    }

    private Object custCancel(Req r) {
        Store.Project p = owned(r);
        if (p.status > Store.CUST_CONFIRM) {
            throw bad("订单已确认，不能取消");
        }
        p.status = Store.CANCELED;
        store.log(p, r.user, "取消订单", "", null, null, null);
        if (p.pmUserId != 0) {
            store.event(p.pmUserId, p, "ORDER", "业主已取消订单", false, false);
        }
        return null;
    }

    private Object custRemove(Req r) {
        Store.Project p = owned(r);
        if (p.status != Store.CANCELED && p.status != Store.FINISHED) {
            throw bad("进行中的订单不能删除");
        }
        p.removedByConsumer = true;
        return null;
    }

    private Object custPage(Req r) {
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            if (p.consumerUserId == r.user.id && !p.removedByConsumer) {
                list.add(p);
            }
        }
        Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Store.Project p : page(list, r.i("page", 1), r.i("size", 10))) {
            Map<String, Object> v = store.projectView(p, r.host);
            v.put("buttons", store.orderButtons(p));
            out.add(v);
        }
        return out;
    }

    private Object custInfo(Req r) {
        Store.Project p = project(r);
        Map<String, Object> v = store.projectView(p, r.host);
        v.put("buttons", p.consumerUserId == r.user.id ? store.planButtons(p) : new ArrayList<>());
        Store.Contract c = store.contractOf(p.id);
        List<String> urls = new ArrayList<>();
        for (Store.Contract k : store.contracts.values()) {
            if (k.projectId == p.id) {
                urls.add(k.pdfUrl);
            }
        }
        v.put("contractId", c == null ? null : c.contractId);
        v.put("contractUrlList", urls);
        v.put("keyAccountFlag", false);
        return v;
    }

    private boolean couponUsable(Store.Coupon c, Store.Project p) {
        // Example: a coupon with a 500 limit is usable on a 600 budget with a 50 discount, since
        // 550 reaches the limit.
        return "send".equals(store.couponStatus(c)) && store.budget(p).subtract(p.discount).compareTo(java.math.BigDecimal.valueOf(c.limitAmount)) >= 0;
    }

    private boolean anyPaid(Store.Project p) {
        for (Store.PayOrder o : store.payOrdersOf(p.id)) {
            if (o.paid) {
                return true;
            }
        }
        return false;
    }

    private Object custPlan(Req r) {
        Store.Project p = project(r);
        Map<String, Object> m = store.planView(p);
        boolean usable = false;
        for (Store.Coupon c : store.coupons.values()) {
            usable |= c.userId == p.consumerUserId && couponUsable(c, p);
        }
        m.put("couponId", p.couponId == 0 ? null : p.couponId);
        m.put("couponAmount", Store.money(store.couponAmount(p)));
        // A coupon can be offered only while none is bound, between customer confirmation and
        // payment, and before any installment is paid.
        m.put("couponFlag", p.couponId == 0 && usable && p.status >= Store.CUST_CONFIRM && p.status <= Store.WAIT_PAY && !anyPaid(p));
        return m;
    }

    private Object custMilepost(Req r) {
        return milepost(r);
    }

    private Object custConfirm(Req r) {
        Store.Project p = owned(r);
        if (p.status == Store.CUST_CONFIRM) {
            for (Store.Position pos : store.positionsOf(p.id)) {
                pos.confirmed = true;
            }
            p.status = Store.WAIT_PAY;
            // Confirming freezes every position and splits the total into installments.
            store.makePayOrders(p, store.total(p), "");
            store.log(p, r.user, "业主确认方案", "合计 ¥" + Store.money(store.total(p)), null, null, null);
            store.event(p.pmUserId, p, "PLAN", "业主已确认方案", false, false);
            if (p.leaderUserId != 0) {
                store.event(p.leaderUserId, p, "PLAN", "业主已确认方案", false, false);
            }
            return null;
        }
        if (p.additionalPending) {
            java.math.BigDecimal added = java.math.BigDecimal.ZERO;
            for (Store.Position pos : store.positionsOf(p.id)) {
                if (!pos.confirmed) {
                    pos.confirmed = true;
                    added = added.add(Store.amount(pos));
                }
            }
            p.additionalPending = false;
            // Only the sum of the newly confirmed positions is split, with names marked as
            // additions; the discount and coupon do not reduce it.
            store.makePayOrders(p, added, "追加");
            store.log(p, r.user, "业主确认追加方案", "追加 ¥" + Store.money(added), null, null, null);
            store.event(p.pmUserId, p, "PLAN", "业主已确认追加方案", false, false);
            return null;
        }
        throw bad("没有待确认的方案");
    }

    /** GuesterOrderPayStatusBean: paying 1 with the next installment due, or 0 once nothing is due (the work then starts). */
    private Object payStatus(Store.Project p) {
        if (p.status != Store.WAIT_PAY && p.status != Store.BUILDING) {
            throw bad("当前没有待支付的款项");
        }
        Store.PayOrder o = store.nextUnpaid(p);
        if (o == null && p.status == Store.WAIT_PAY) {
            startWork(p);
        }
        return map("paying", o == null ? 0 : 1, "amount", o == null ? "0" : Store.money(o.amount), "orderNo", o == null ? p.projectNo : o.orderNo,
                "projectName", p.projectName);
    }

    private Object confirmAndCheckPay(Req r) {
        Store.Project p = owned(r);
        if (p.status != Store.WAIT_PAY) {
            throw bad("当前不能开工");
        }
        if (p.contractType == 1 && store.contractOf(p.id) == null) {
            throw bad("请先签署合同");
        }
        String start = r.s("startDate");
        // A new start date is taken only in yyyy-MM-dd form and when it is not after the finish
        // date; otherwise the planned date stays.
        if (start.matches("\\d{4}-\\d{2}-\\d{2}") && start.compareTo(p.finishDate) <= 0) {
            p.startDate = start;
        }
        return payStatus(p);
    }

    private Store.PayOrder customerDue(Store.Project p) {
        Store.PayOrder o = store.nextUnpaid(p);
        if (o == null) {
            throw bad("当前没有待支付的款项");
        }
        return o;
    }

    /** The pay request a WeChat app would take; the payment itself happens (or not) at WeChat. */
    private Object weixinPrepay(Req r) {
        Store.Project p = owned(r);
        Store.PayOrder o = customerDue(p);
        String prepayId = "wx" + randomHex(12);
        String nonce = randomHex(8);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String appId = "YOUR_WECHAT_APP_ID";
        // appId and partnerId are fixed values, and the sign is a truncated SHA-256 hash rather
        // than WeChat Pay's signature, so WeChat would not complete this payment; nothing here
        // marks the order paid.
        String sign = sha256(appId + prepayId + nonce + ts + o.orderNo).substring(0, 32).toUpperCase();
        log("wechat prepay " + prepayId + " for " + o.orderNo + " ¥" + Store.money(o.amount));
        return map("appId", appId, "partnerId", "1900000000", "prepayId", prepayId, "packageValue", "Sign=WXPay",
                "nonceStr", nonce, "timeStamp", ts, "sign", sign);
    }

    /** The order string an Alipay client would take; the payment itself happens (or not) at Alipay. */
    private Object alipayPrepay(Req r) {
        Store.Project p = owned(r);
        Store.PayOrder o = customerDue(p);
        String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + Store.money(o.amount) + "\",\"subject\":\"" + o.name + "\"}";
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + Store.now() + "&biz_content=" + biz;
        log("alipay prepay for " + o.orderNo + " ¥" + Store.money(o.amount));
        // The sign is a plain SHA-256 hex of the unencoded string, not Alipay's RSA signature, and
        // app_id is fixed, so Alipay would not accept the order; it stays unpaid here.
        return order + "&sign=" + sha256(order);
    }

    private Object reviewAdd(Req r) {
        Store.Project p = owned(r);
        if (p.status != Store.FINISHED) {
            throw bad("项目完工后才能评价");
        }
        if (store.reviews.containsKey(p.id)) {
            throw bad("该项目已评价");
        }
        Store.Review v = new Store.Review();
        v.id = store.newId();
        v.projectId = p.id;
        // Each score is clamped to the range 0 to 5.
        v.qualityStars = Math.max(0, Math.min(5, r.i("qualityStars")));
        v.staffStars = Math.max(0, Math.min(5, r.i("staffStars")));
        v.stars = Math.max(0, Math.min(5, r.i("stars")));
        v.time = Store.now();
        store.reviews.put(p.id, v);
        store.log(p, r.user, "业主评价", "质量" + v.qualityStars + "星，服务" + v.staffStars + "星，平台" + v.stars + "星", null, null, null);
        store.grantCoupon(r.user.id, "REVIEW");
        return null;
    }

    private Object reviewInfo(Req r) {
        Store.Review v = store.reviews.get(project(r).id);
        return v == null ? null : map("reviewId", v.id, "projectId", v.projectId, "qualityStars", v.qualityStars, "staffStars", v.staffStars,
                "stars", v.stars, "reviewTime", v.time, "content", "", "photoList", new ArrayList<>());
    }

    private Object custAppend(Req r) {
        Store.Project old = owned(r);
        if (old.status != Store.FINISHED) {
            throw bad("项目完工后才能报修");
        }
        if (r.s("description").isEmpty()) {
            throw bad("请先编辑图片和文字");
        }
        Store.Project p = followUp(r, old, "REPAIR");
        p.description = r.s("description");
        p.photos.addAll(r.photos());
        store.log(p, r.user, "业主报修", p.description, p.photos, null, null);
        store.log(old, r.user, "业主报修", "新订单 " + p.projectNo, null, null, null);
        announce(p);
        return null;
    }

    // ---- contracts ----

    private Object contractBuild(Req r) throws IOException {
        Store.Project p = owned(r);
        String idCard = r.s("idCard");
        if (r.s("realName").isEmpty()) {
            throw bad("请填写姓名");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw bad("身份证号码格式不正确");
        }
        if (p.status != Store.WAIT_PAY) {
            throw bad("方案确认后才能签署合同");
        }
        r.user.realName = r.s("realName");
        r.user.idCard = idCard;
        Store.Contract c = new Store.Contract();
        c.id = store.newId();
        c.projectId = p.id;
        c.userId = r.user.id;
        // The contract id drops the LD prefix of the project number and appends the contract's own
        // id.
        c.contractId = "HT" + p.projectNo.substring(2) + c.id;
        c.realName = r.user.realName;
        c.signDate = Store.today();
        String file = "contract-" + c.contractId + ".pdf";
        Files.write(new File(filesDir, file).toPath(), pdf("Contract " + c.contractId, "Project " + p.projectNo,
                "Amount CNY " + Store.money(store.total(p)), "Period " + p.startDate + " - " + p.finishDate, "Signed " + c.signDate));
        c.pdfUrl = "http://" + r.host + "/files/" + file;
        store.contracts.put(c.id, c);
        store.log(p, r.user, "签署合同", c.contractId, null, null, null);
        return map("contractId", c.contractId);
    }

    private Object contractToken(Req r) {
        Store.Contract last = null;
        for (Store.Contract c : store.contracts.values()) {
            if (c.userId == r.user.id) {
                last = c;
            }
        }
        if (last == null) {
            throw bad("没有待签署的合同");
        }
        last.token = randomHex(16);
        return last.token;
    }

    private Object contractPage(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Contract c : store.contracts.values()) {
            Store.Project p = store.projects.get(c.projectId);
            if (c.userId == r.user.id && p != null) {
                List<Object> details = new ArrayList<>();
                details.add(map("contactName", c.realName, "pdfUrl", c.pdfUrl, "signDate", c.signDate));
                out.add(0, map("projectName", p.projectName, "projectNo", p.projectNo, "partyA", c.realName, "partB",
                        store.name(p.pmUserId), "contractDetailList", details));
            }
        }
        return page(out, r.i("page", 1), r.i("size", 10));
    }

    /** A one-page PDF with the given ASCII lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 20 TL");
        for (String l : lines) {
            // Characters outside printable ASCII become ?, and backslash and parentheses are
            // escaped for PDF strings. The ' operator moves down one 20-point leading before it
            // shows each line.
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            // Offsets can be counted in characters because the text is all ASCII and written as
            // ISO-8859-1, so characters and bytes match.
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        // Object 0 gets the free entry, and every entry is exactly 20 bytes, as the xref format
        // requires.
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- messages, coupons, promotion ----

    private Object messagePage(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Message m : store.messages.values()) {
            if (m.userId == r.user.id) {
                out.add(0, map("id", m.id, "title", m.title, "content", m.content, "url", m.url, "createTime", m.time));
            }
        }
        return out;
    }

    private Map<String, Object> couponView(Store.Coupon c) {
        String status = store.couponStatus(c);
        String statusName = "send".equals(status) ? "未使用" : ("used".equals(status) ? "已使用" : ("lock".equals(status) ? "已冻结" : "已过期"));
        return map("id", c.id, "userId", c.userId, "amount", c.amount, "limitAmount", c.limitAmount, "limitFlag", c.limitAmount <= 0,
                "couponType", c.couponType, "couponTypeName", c.couponTypeName, "useType", c.useType, "useTypeName", c.useTypeName,
                "status", status, "statusName", statusName, "useFlag", !"send".equals(status), "readFlag", c.readFlag,
                "validDateStart", c.validDateStart, "validDateEnd", c.validDateEnd);
    }

    private Object couponList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Coupon c : store.coupons.values()) {
            if (c.userId == r.user.id) {
                out.add(couponView(c));
                // Coupons are marked read after their view is built, so this response still shows
                // them as unread.
                c.readFlag = true;
            }
        }
        return out;
    }

    private Object couponUseList(Req r) {
        Store.Project p = owned(r);
        List<Object> out = new ArrayList<>();
        for (Store.Coupon c : store.coupons.values()) {
            if (c.userId == r.user.id && couponUsable(c, p)) {
                out.add(couponView(c));
            }
        }
        return out;
    }

    /** type 0 previews the price with the coupon; type 1 binds the coupon to the project (and re-splits unpaid installments). */
    private Object couponUse(Req r) {
        Store.Project p = owned(r);
        Store.Coupon c = store.coupons.get(r.i("couponId"));
        if (c == null || c.userId != r.user.id) {
            throw new ApiError(404, "红包不存在");
        }
        if (p.couponId != c.id && !couponUsable(c, p)) {
            throw bad("该红包不可用于此订单");
        }
        if (p.status < Store.CUST_CONFIRM || p.status > Store.WAIT_PAY || anyPaid(p)) {
            throw bad("当前订单不能使用红包");
        }
        // The preview applies this coupon instead of any bound one, and the total never goes below
        // zero.
        java.math.BigDecimal total = store.budget(p).subtract(p.discount).subtract(java.math.BigDecimal.valueOf(c.amount)).max(java.math.BigDecimal.ZERO);
        if (r.i("type") == 1 && p.couponId != c.id) {
            Store.Coupon old = store.coupons.get(p.couponId);
            if (old != null) {
                // A coupon bound before is released back to unused.
                old.status = "send";
            }
            c.status = "lock";
            p.couponId = c.id;
            if (!store.payOrdersOf(p.id).isEmpty()) {
                // All installments are rebuilt from the new total; anyPaid above has already
                // ensured that none is paid.
                store.payOrders.values().removeIf(o -> o.projectId == p.id);
                store.makePayOrders(p, store.total(p), "");
            }
            store.log(p, r.user, "使用红包", c.couponTypeName + " ¥" + c.amount, null, null, null);
        }
        return map("totalAmount", Store.money(total), "couponAmount", String.valueOf(c.amount));
    }

    /** undo: under way; done: started or finished; invalid: cancelled. */
    private static String promoteState(Store.Project p) {
        if (p.status == Store.CANCELED) {
            return "invalid";
        }
        // Projects at WAIT_PAY or earlier count as undo; building and finished ones count as done.
        return p.status >= Store.BUILDING ? "done" : "undo";
    }

    private Object promoteStat(Req r) {
        int undo = 0;
        int done = 0;
        int invalid = 0;
        for (Store.Project p : store.projects.values()) {
            if (p.fromNo == r.user.id) {
                String s = promoteState(p);
                undo += "undo".equals(s) ? 1 : 0;
                done += "done".equals(s) ? 1 : 0;
                invalid += "invalid".equals(s) ? 1 : 0;
            }
        }
        return map("undoTotal", undo, "doneTotal", done, "invalidTotal", invalid);
    }

    private Object promotePage(Req r) {
        String status = r.s("status").toLowerCase();
        String[] byNumber = {"undo", "done", "invalid"};
        // A numeric status 0, 1 or 2 maps to undo, done or invalid; any other text matches a
        // project when it contains the project's state.
        if (status.matches("[0-2]")) {
            status = byNumber[Integer.parseInt(status)];
        }
        List<Store.Project> list = new ArrayList<>();
        for (Store.Project p : store.projects.values()) {
            if (p.fromNo == r.user.id && (status.isEmpty() || status.contains(promoteState(p)))) {
                list.add(p);
            }
        }
        return orderList(list, r.i("page", 1), r.i("size", 10), r.host);
    }
}
