/*
 * Tests the start and login flow: the splash timer and its session check, the agreement dialog and
 * its remembered acceptance, phone number validation, the SMS code screen, and the one-key login
 * screen. setUp runs the server helper and grants the phone-state permission before each test. The
 * @After method resets the RxJava plugins because the splash test swaps the computation scheduler
 * for a TestScheduler. MainWindowTest imports tabCount from here.
 */
package com.landaren.fang.pub;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.landaren.fang.R;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.LoginTokenActivity;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.ui.pub.ProtocolActivity;
import com.landaren.fang.ui.pub.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Start and login: splash, first-run agreement, phone number, SMS code, one-key login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    /**
     * Called before every test, so the server helper runs ahead of any screen being opened.
     */
    @Before
    public void setUp() throws Exception {
        server();
        // the login screen asks for the phone state once; here it has been granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Clears the scheduler handler that the splash test installs, so later tests get the real
     * schedulers back.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Counts the tabs of the bottom navigation bar. The tests expect 4 in staff view and 2 in
     * customer view.
     */
    static int tabCount(MainActivity main) {
        return ((CommonTabLayout) main.findViewById(R.id.ctl_navigation)).getTabCount();
    }

    /**
     * With no session, the splash waits on the computation scheduler. After 5000 ms nothing has
     * started; after 200 ms more the agreement screen starts and the splash finishes. The delay
     * therefore lies above 5000 ms and at most 5200 ms.
     */
    @Test
    public void splashWithoutSessionWaitsThenOpensTheAgreement() throws Exception {
        GlobalData.getInstance().clear();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        SplashActivity splash = open(SplashActivity.class);

        clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS);
        idle();
        assertNull(next());
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        idle();
        started(ProtocolActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithStoredSessionSkipsToTheMainWindow() throws Exception {
        login(CUSTOMER);
        // a new process: only the stored session is left, and the view flag starts as staff
        forgetSession();
        tap(open(SplashActivity.class).findViewById(R.id.sp_jump_btn));
        started(MainActivity.class);
        // Skipping the splash must bring back customer view from the stored customer login.
        assertTrue(GlobalData.getInstance().isGuester());
    }

    /**
     * Accepting on the agreement screen sets the flag. The login screen then opens with its box
     * ticked and no agreement dialog.
     */
    @Test
    public void acceptedAgreementIsRememberedByTheLoginScreen() throws Exception {
        GlobalData.getInstance().setProtocolShow(false);
        ProtocolActivity protocol = open(ProtocolActivity.class);
        tap(dialog(protocol, "dlg").findViewById(R.id.tv_protocol_aggree));
        assertTrue(GlobalData.getInstance().getProtocolShow());

        LoginActivity login = openStarted(LoginActivity.class);
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        assertNull(dialog(login, "dlg"));
    }

    @Test
    public void loginScreenSendsOnlyAValidPhoneNumberOn() throws Exception {
        GlobalData.getInstance().setProtocolShow(true);
        LoginActivity login = open(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_login_phone);
        // empty, short, a second digit no mobile network uses, a letter (the field takes 11 at most)
        for (String bad : new String[]{"", "1380000", "12800000001", "1380000000a"}) {
            phone.setText(bad);
            tap(login.findViewById(R.id.tv_getcode));
            // The message names the failing input. No screen may start, and the login screen must
            // stay open.
            assertNull(bad, next());
            assertFalse(bad, login.isFinishing());
        }
        phone.setText(WORKER);
        tap(login.findViewById(R.id.tv_getcode));
        // A valid number is passed on as the "phone" extra, and the login screen closes.
        assertEquals(WORKER, started(LoginCodeActivity.class).getStringExtra("phone"));
        assertTrue(login.isFinishing());
    }

    /**
     * Rejecting the dialog and then sending shows the dialog again instead of going on. Accepting
     * it at that point starts the code screen and stores the acceptance.
     */
    @Test
    public void uncheckedAgreementAsksAgainBeforeSending() throws Exception {
        GlobalData.getInstance().setProtocolShow(false);
        LoginActivity login = open(LoginActivity.class);
        tap(dialog(login, "dlg").findViewById(R.id.tv_protocol_reject));
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000004");
        tap(login.findViewById(R.id.tv_getcode));
        assertNull(next());
        tap(dialog(login, "dlg").findViewById(R.id.tv_protocol_aggree));
        started(LoginCodeActivity.class);
        assertTrue(GlobalData.getInstance().getProtocolShow());
    }

    /** The code screen as the login screen opens it, once its code was sent. */
    static LoginCodeActivity codeScreen(String mobile) throws Exception {
        // Clears global state first so no earlier login carries over. It counts the SMS log lines
        // before opening, so the wait can tell a new code was sent, together with the success
        // toast.
        GlobalData.getInstance().clear();
        long sent = logged("SMS code for " + mobile);
        LoginCodeActivity screen = open(intent(LoginCodeActivity.class).putExtra("phone", mobile));
        waitFor(() -> logged("SMS code for " + mobile) > sent && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    static EditText codeInput(LoginCodeActivity a) {
        // Looks up the first EditText inside the code view. Failing here names the missing input
        // rather than causing a null pointer later.
        EditText input = find(a.findViewById(R.id.setv_code), EditText.class, null);
        assertNotNull("no code input", input);
        return input;
    }

    /** Logs in with the code the server sent; returns the main window it leads to. */
    static MainActivity loginWithCode(String mobile) throws Exception {
        LoginCodeActivity screen = codeScreen(mobile);
        // Filling the input with the code from smsCode must submit on its own, since no button is
        // tapped.
        codeInput(screen).setText(smsCode(mobile));
        waitFor(screen::isFinishing);
        return openStarted(MainActivity.class);
    }

    /**
     * A worker login gives four tabs with the appointment bar hidden. A customer login switches to
     * customer view with two tabs and the bar shown.
     */
    @Test
    public void rightSmsCodeOpensStaffTabsForAWorkerAndCustomerTabsForACustomer() throws Exception {
        MainActivity staff = loginWithCode(WORKER);
        assertEquals(4, tabCount(staff));
        assertEquals(View.GONE, staff.findViewById(R.id.ll_guester_appointment).getVisibility());

        MainActivity customer = loginWithCode(CUSTOMER);
        assertTrue(GlobalData.getInstance().isGuester());
        assertEquals(2, tabCount(customer));
        assertEquals(View.VISIBLE, customer.findViewById(R.id.ll_guester_appointment).getVisibility());
    }

    @Test
    public void wrongSmsCodeStaysOnTheCodeScreen() throws Exception {
        LoginCodeActivity screen = codeScreen(LEADER);
        String right = smsCode(LEADER);
        // Picks a six-digit code sure to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        codeInput(screen).setText(right.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(next());
        // No login info may be stored after the failure.
        assertNull(GlobalData.getInstance().getLoginInfo());
    }

    /**
     * Checks only that the one-key screen gets through a full cycle from creation to destruction.
     */
    @Test
    public void oneKeyLoginScreenOpensAndCloses() throws Exception {
        ActivityController<LoginTokenActivity> c = launch(intent(LoginTokenActivity.class));
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }
}
