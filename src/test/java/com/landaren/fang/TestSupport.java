package com.landaren.fang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.application.MyApplication;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.ClickUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * What the tests share: one backend stand-in per test JVM (the app's Retrofit client keeps its
 * base URL), ARouter made to navigate with the current test's Application, and logging in as a
 * seeded user the way the login screen does it.
 */
public final class TestSupport {
    public static final String PM = "13800000001";
    public static final String LEADER = "13800000002";
    public static final String WORKER = "13800000003";
    public static final String CUSTOMER = "13900000001";

    private static StubServer server;

    private TestSupport() {}

    /** Starts the server once, points the app at it and re-inits ARouter for this test's app. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("fang.api.base", server.getBaseUrl());
        }
        reinitRouter(RuntimeEnvironment.getApplication());
        // ButterKnife drops taps until its re-enable message runs on the main looper, and
        // Robolectric clears that looper between tests: a test ending right after a tap would
        // leave every tap of the next test dropped.
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        // ClickUtil drops a tap within 500 ms of the last one, in wall-clock time.
        setStatic(ClickUtil.class, "lastClickTime", 0L);
        return server;
    }

    /**
     * ARouter keeps its state in statics, while Robolectric makes a new Application per test:
     * clear the init flags and let MyApplication's registration run again for this one.
     */
    static void reinitRouter(Application app) throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ((MyApplication) app).onCreate();
    }

    /** The SMS code the server last logged for this mobile. */
    public static String smsCode(String mobile) throws Exception {
        List<String> log = server().getLog();
        Pattern p = Pattern.compile("SMS code for " + mobile + ": (\\d+)");
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = p.matcher(log.get(i));
            if (m.find()) return m.group(1);
        }
        throw new AssertionError("no SMS code logged for " + mobile);
    }

    /** Logs in through the app's own API calls and keeps the session as LoginCodeActivity does. */
    public static LoginModel login(String mobile) throws Exception {
        server();
        HttpApi.api().getCode(mobile).blockingFirst();
        HttpResponse<LoginModel> r = HttpApi.api().accountLoginSms(mobile, smsCode(mobile)).blockingFirst();
        GlobalData.getInstance().setLoginInfo(r.data);
        return r.data;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
