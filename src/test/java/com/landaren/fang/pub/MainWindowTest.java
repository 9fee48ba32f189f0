package com.landaren.fang.pub;

import static com.landaren.fang.pub.StartLoginTest.nextStarted;
import static com.landaren.fang.pub.StartLoginTest.start;
import static com.landaren.fang.pub.StartLoginTest.startedClass;
import static com.landaren.fang.pub.StartLoginTest.tabCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.ui.guester.change.GuesterChangeProjectActivity;
import com.landaren.fang.ui.guester.change.ProjectChangeGuesterActivity;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.pub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/** The main window: the update prompt, switching between staff and customer view, push registration. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    static void installedVersion(String versionName) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = versionName;
    }

    static long versionChecks(StubServer server) {
        return server.getLog().stream().filter(l -> l.contains("common/app/version/check")).count();
    }

    static DialogFragment updatePrompt(MainActivity main) {
        main.getFragmentManager().executePendingTransactions();
        return (DialogFragment) main.getFragmentManager().findFragmentByTag("dlg");
    }

    @Test
    public void updatePromptShowsOnlyForAnOlderVersion() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.login(TestSupport.LEADER);

        installedVersion("1.0.0");
        long before = versionChecks(server);
        MainActivity current = start(MainActivity.class, new Intent());
        TestSupport.waitFor(() -> versionChecks(server) > before);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(updatePrompt(current));

        installedVersion("0.9");
        MainActivity old = start(MainActivity.class, new Intent());
        TestSupport.waitFor(() -> updatePrompt(old) != null);
        assertTrue(updatePrompt(old).getDialog().isShowing());
    }

    static MainActivity mainFrom(Intent intent) {
        assertEquals(MainActivity.class.getName(), startedClass(intent));
        return start(MainActivity.class, intent);
    }

    static View onPage(MainActivity main, int page, int id) {
        ((ViewPager) main.findViewById(R.id.nvp_fragment)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View v = main.findViewById(id);
        assertNotNull(v);
        return v;
    }

    @Test
    public void switchingViewRebuildsTheTabs() throws Exception {
        TestSupport.server();
        TestSupport.login(TestSupport.PM);
        MainActivity staff = start(MainActivity.class, new Intent());
        assertEquals(4, tabCount(staff));

        onPage(staff, 3, R.id.tv_identity_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCustomer = nextStarted();
        assertEquals(ProjectChangeGuesterActivity.class.getName(), startedClass(toCustomer));
        start(ProjectChangeGuesterActivity.class, toCustomer).findViewById(R.id.tv_project_change_guester).performClick();
        assertTrue(GlobalData.getInstance().isGuester());
        MainActivity customer = mainFrom(nextStarted());
        assertEquals(2, tabCount(customer));

        View back = onPage(customer, 1, R.id.rl_guester_my_change_project);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        Intent toStaff = nextStarted();
        assertEquals(GuesterChangeProjectActivity.class.getName(), startedClass(toStaff));
        start(GuesterChangeProjectActivity.class, toStaff).findViewById(R.id.tv_guester_change_project).performClick();
        assertFalse(GlobalData.getInstance().isGuester());
        assertEquals(4, tabCount(mainFrom(nextStarted())));
    }

    static boolean logged(String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivity");
        return logs.stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void pushRegistrationRunsThroughTheStandIns() throws Exception {
        TestSupport.server();
        TestSupport.login(TestSupport.WORKER);
        String maker = Build.MANUFACTURER;
        try {
            // no HMS Core here: the token request fails on its own thread and is logged
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
            start(MainActivity.class, new Intent());
            TestSupport.waitFor(() -> logged("huawei get token failed"));
            // no vivo push service: turning push on reports a failure state
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
            start(MainActivity.class, new Intent());
            assertTrue(logged("vivopush open vivo push fail state"));
            assertNull(ThirdPushTokenMgr.getInstance().getThirdPushToken());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        }
    }
}
