/*
 * Checks the main screen's startup behaviour in Robolectric. This covers the version check and its
 * update dialog, the tab set for staff versus customer view, opening a project from a launch
 * intent, and push registration per device maker. The installed version is set by editing the
 * package info in the shadow package manager. The device maker is set by swapping the static Build
 * field, which the push test restores in a finally block.
 */
package com.landaren.fang.pub;

import static com.landaren.fang.TestSupport.*;
import static com.landaren.fang.pub.StartLoginTest.tabCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.ui.guester.change.GuesterChangeProjectActivity;
import com.landaren.fang.ui.guester.change.ProjectChangeGuesterActivity;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.im.push.ThirdPushTokenMgr;
import com.landaren.fang.ui.my.WorkerMyFragment;
import com.landaren.fang.ui.pub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

/** The main window: the update prompt, switching between staff and customer view, push registration. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    /**
     * Writes versionName into Robolectric's package info for the app's own package, so the main
     * screen sees that string as the installed version.
     */
    static void installedVersion(String versionName) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = versionName;
    }

    /**
     * With "1.0.0" installed, exactly one check is made and no dialog is shown. With "0.9" the
     * dialog opens. The update button then downloads a package into the external downloads folder
     * and starts an install intent with the package-archive type and a content URI.
     */
    @Test
    public void updatePromptShowsOnlyForAnOlderVersionAndInstallsTheDownloadedPackage() throws Exception {
        login(LEADER);
        installedVersion("1.0.0");
        long before = calls("common/app/version/check");
        MainActivity current = open(MainActivity.class);
        // the screen opens with its requests answered: the check is in and its answer shown
        assertEquals(before + 1, calls("common/app/version/check"));
        assertNull(dialog(current, "dlg"));

        installedVersion("0.9");
        MainActivity old = open(MainActivity.class);
        waitFor(() -> dialog(old, "dlg") != null);
        assertTrue(dialog(old, "dlg").isShowing());

        while (next() != null) ;
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        tapText(dialog(old, "dlg").getWindow().getDecorView(), "立即更新");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // The downloaded file is named apk_0.apk and must not be empty.
        assertTrue(new File(old.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk_0.apk").length() > 0);
    }

    /**
     * A project manager starts with four tabs. Switching to customer view through the identity
     * button and its confirm screen rebuilds the main window with two tabs, and switching back
     * restores four.
     */
    @Test
    public void switchingViewRebuildsTheTabs() throws Exception {
        login(PM);
        MainActivity staff = open(MainActivity.class);
        assertEquals(4, tabCount(staff));

        tap(tab(staff, WorkerMyFragment.class).getView().findViewById(R.id.tv_identity_change));
        tap(openStarted(ProjectChangeGuesterActivity.class).findViewById(R.id.tv_project_change_guester));
        assertTrue(GlobalData.getInstance().isGuester());
        MainActivity customer = openStarted(MainActivity.class);
        assertEquals(2, tabCount(customer));

        View back = tab(customer, GuesterMyFragment.class).getView().findViewById(R.id.rl_guester_my_change_project);
        // This row must be visible, because the switch back to staff view goes through it.
        assertEquals(View.VISIBLE, back.getVisibility());
        tap(back);
        tap(openStarted(GuesterChangeProjectActivity.class).findViewById(R.id.tv_guester_change_project));
        assertFalse(GlobalData.getInstance().isGuester());
        assertEquals(4, tabCount(openStarted(MainActivity.class)));
    }

    /**
     * A launch intent with type "service" and a project id starts the project plan screen. Cycling
     * the main screen through stop and start again must not start that screen a second time.
     */
    @Test
    public void aLaunchForAProjectOpensItOnlyOnce() throws Exception {
        String id = Projects.planning();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "service").putExtra("projectId", id);
        ActivityController<MainActivity> main = launch(launch);
        assertEquals(id, started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
        main.pause().stop().start().resume();
        idle();
        assertNull(next());
    }

    /**
     * True when any log line under the MainActivity tag contains the given text.
     */
    static boolean appLogged(String text) {
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void pushRegistrationRunsThroughTheStandIns() throws Exception {
        login(WORKER);
        // Build.MANUFACTURER is static and shared by every test. The real value is therefore saved
        // here and restored in finally, even if an assertion fails.
        String maker = Build.MANUFACTURER;
        try {
            // no HMS Core here: the token request fails on its own thread and is logged
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
            open(MainActivity.class);
            waitFor(() -> appLogged("huawei get token failed"));
            // no vivo push service: turning push on reports a failure state
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
            open(MainActivity.class);
            assertTrue(appLogged("vivopush open vivo push fail state"));
            // No push token is stored after both failures.
            assertNull(ThirdPushTokenMgr.getInstance().getThirdPushToken());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        }
    }
}
