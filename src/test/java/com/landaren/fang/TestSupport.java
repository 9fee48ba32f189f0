package com.landaren.fang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.application.MyApplication;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.net.bean.OrderInfo;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.utils.ClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

/**
 * What the tests share: one backend stand-in per test JVM (the app's Retrofit client keeps its
 * base URL), ARouter made to navigate with the current test's Application, logging in as a
 * seeded user the way the login screen does it, and the steps a user takes on the screens.
 */
public final class TestSupport {
    public static final String PM = "13800000001";
    public static final String LEADER = "13800000002";
    public static final String WORKER = "13800000003";
    public static final String CUSTOMER = "13900000001";
    /** The seeded customer the customer-side tests act as. */
    public static final String CUSTOMER2 = "13900000002";

    private static StubServer server;

    private TestSupport() {}

    /** Starts the server once, points the app at it and re-inits ARouter for this test's app. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("fang.api.base", server.getBaseUrl());
        }
        reinitRouter(RuntimeEnvironment.getApplication());
        resetTapGuards();
        return server;
    }

    /**
     * ARouter keeps its state in statics, while Robolectric makes a new Application per test:
     * clear the init flags and let MyApplication's registration run again for this one.
     */
    private static void reinitRouter(Application app) throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ((MyApplication) app).onCreate();
    }

    /** The SMS code the server last logged for this mobile. */
    public static String smsCode(String mobile) {
        List<String> log = server.getLog();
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
        LoginModel user = ok(HttpApi.api().accountLoginSms(mobile, smsCode(mobile)));
        GlobalData.getInstance().setLoginInfo(user);
        return user;
    }

    /** The answer's data; an answer other than success fails the test. */
    public static <T> T ok(Observable<HttpResponse<T>> call) {
        HttpResponse<T> r = call.blockingFirst();
        if (r.code != 200) throw new AssertionError(r.msg);
        return r.data;
    }

    /** How many server log lines so far contain all these parts (a request line reads "POST /api/path -> 200"). */
    public static long logged(String... parts) {
        return server.getLog().stream().filter(l -> Arrays.stream(parts).allMatch(l::contains)).count();
    }

    /** How many requests on this API path the server has answered so far. */
    public static long calls(String path) {
        return logged(" /api/" + path + " -> ");
    }

    /** The date so many days from today, as the server writes it. */
    public static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen as the system does: the requests it makes while opening are sent once it
     * is laid out (Robolectric would otherwise deliver their answers between the lifecycle steps),
     * and their answers have been handled when it returns.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<T> screen;
        try {
            screen = Robolectric.buildActivity(cls, intent).setup();
            io.triggerActions();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        idle();
        return screen;
    }

    public static <T extends Activity> T open(Intent intent) throws Exception {
        return TestSupport.<T>launch(intent).get();
    }

    public static <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(intent(cls));
    }

    public static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The next screen the app asked the system to start, taken off the list (null if none). */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen and checks it is this one. */
    public static Intent started(Class<? extends Activity> cls) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = next();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The screen the app started, checked and opened. */
    public static <T extends Activity> T openStarted(Class<T> cls) throws Exception {
        return open(started(cls));
    }

    /** Turns the main window to its tab of this kind and returns it once it is shown. */
    public static <F extends Fragment> F tab(MainActivity main, Class<F> cls) throws Exception {
        ViewPager pager = main.findViewById(R.id.nvp_fragment);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            waitFor(() -> true);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null && f.isResumed() && f.getUserVisibleHint()) return cls.cast(f);
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The projects that the order page of this kind lists on the screen (none until it is shown). */
    public static List<Integer> listed(FragmentActivity screen, Class<? extends Fragment> page, int listId) {
        List<Integer> ids = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(listId);
                for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((OrderInfo) o).getProjectId());
            }
        }
        return ids;
    }

    /** The main window as the logged-in user sees it, turned to its tab of this kind. */
    public static <F extends Fragment> F mainTab(Class<F> cls) throws Exception {
        return tab(open(MainActivity.class), cls);
    }

    /**
     * Taps a view as a user does, a while after the last tap (ButterKnife and ClickUtil drop a tap
     * that comes too soon after another), then lets the main looper run.
     */
    public static void tap(View v) throws Exception {
        resetTapGuards();
        assertTrue("nothing answers the tap", v.performClick());
        idle();
    }

    /**
     * ButterKnife takes taps again once its re-enable message has run on the main looper, which
     * Robolectric clears between tests; ClickUtil counts 500 ms of wall-clock time.
     */
    private static void resetTapGuards() throws Exception {
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        setStatic(ClickUtil.class, "lastClickTime", 0L);
    }

    /** Taps the view showing exactly this text, or the nearest parent that answers taps. */
    public static void tapText(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Presses the button with this text on the dialog shown last. */
    public static void press(String text) throws Exception {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", d != null && d.isShowing());
        tapText(d.getWindow().getDecorView(), text);
    }

    /** The dialog of the dialog fragment the screen shows under this tag, or null. */
    public static Dialog dialog(Activity a, String tag) {
        a.getFragmentManager().executePendingTransactions();
        android.app.Fragment f = a.getFragmentManager().findFragmentByTag(tag);
        if (f instanceof android.app.DialogFragment) return ((android.app.DialogFragment) f).getDialog();
        if (a instanceof FragmentActivity) {
            ((FragmentActivity) a).getSupportFragmentManager().executePendingTransactions();
            Fragment x = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
            if (x instanceof DialogFragment) return ((DialogFragment) x).getDialog();
        }
        return null;
    }

    public static View find(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** The first view of this kind under root (showing exactly this text, when one is given), or null. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        for (T v : findAll(root, type)) {
            if (text == null || text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    /** The views of this kind under root, in layout order. */
    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The row at this position of the list, laid out as on a phone screen. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into a field one key at a time, as a keyboard does (input filters see each key). */
    public static void type(TextView field, String keys) {
        for (char c : keys.toCharArray()) {
            field.getEditableText().append(c);
        }
        idle();
    }

    /** The device reports this place (the provider on, location allowed), as a phone on site does. */
    public static void deviceAt(String provider, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(provider, true);
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    public static void deviceAt(double latitude, double longitude) {
        deviceAt(LocationManager.GPS_PROVIDER, latitude, longitude);
    }

    /** Answers the picker the screen opened last with a new photo of this name. */
    public static void pickedPhoto(Activity screen, String name) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Adds a photo through the add tile: the sheet's photo choice, then one picture from the picker. */
    public static void pickPhoto(Activity screen, RecyclerView tiles) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        int before = tiles.getAdapter().getItemCount();
        tap(row(tiles, 0).findViewById(R.id.iv_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        pickedPhoto(screen, "site.png");
        waitFor(() -> tiles.getAdapter().getItemCount() == before + 1);
    }

    /** Forgets the in-memory session as a new process would: only the stored one is left. */
    public static void forgetSession() throws Exception {
        setStatic(GlobalData.class, "sInstance", null);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
