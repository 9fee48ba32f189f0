package com.landaren.fang.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.LoginTokenActivity;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.ui.pub.ProtocolActivity;
import com.landaren.fang.ui.pub.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Start and login: splash, first-run agreement, phone number, SMS code, one-key login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass(Intent intent) {
        assertNotNull("nothing was started", intent);
        return intent.getComponent().getClassName();
    }

    /** Starts the screen the intent names, with its extras, as the system would. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // the login screen asks for the phone state once; here it has been granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment dialog(Activity a) {
        a.getFragmentManager().executePendingTransactions();
        return (DialogFragment) a.getFragmentManager().findFragmentByTag("dlg");
    }

    @Test
    public void splashWithoutSessionWaitsThenOpensTheAgreement() throws Exception {
        TestSupport.server();
        GlobalData.getInstance().clear();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SplashActivity splash = start(SplashActivity.class, new Intent());

        clock.advanceTimeBy(5000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProtocolActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithStoredSessionSkipsToTheMainWindow() throws Exception {
        TestSupport.login(TestSupport.CUSTOMER);
        // a new process: only the stored session is left, and the view flag starts as staff
        Field held = GlobalData.class.getDeclaredField("sInstance");
        held.setAccessible(true);
        held.set(null, null);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        click(splash, R.id.sp_jump_btn);
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(GlobalData.getInstance().isGuester());
    }

    @Test
    public void acceptedAgreementIsRememberedByTheLoginScreen() throws Exception {
        TestSupport.server();
        GlobalData.getInstance().setProtocolShow(false);
        ProtocolActivity protocol = start(ProtocolActivity.class, new Intent());
        DialogFragment dlg = dialog(protocol);
        assertNotNull(dlg);
        dlg.getDialog().findViewById(R.id.tv_protocol_aggree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GlobalData.getInstance().getProtocolShow());

        LoginActivity login = start(LoginActivity.class, nextStarted());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        assertNull(dialog(login));
    }

    @Test
    public void loginScreenSendsOnlyAValidPhoneNumberOn() throws Exception {
        TestSupport.server();
        GlobalData.getInstance().setProtocolShow(true);
        LoginActivity login = start(LoginActivity.class, new Intent());
        EditText phone = login.findViewById(R.id.et_login_phone);
        // empty, short, a second digit no mobile network uses, a letter (the field takes 11 at most)
        for (String bad : new String[]{"", "1380000", "12800000001", "1380000000a"}) {
            phone.setText(bad);
            click(login, R.id.tv_getcode);
            assertNull(bad, nextStarted());
            assertFalse(bad, login.isFinishing());
        }
        phone.setText("13800000003");
        click(login, R.id.tv_getcode);
        Intent code = nextStarted();
        assertEquals(LoginCodeActivity.class.getName(), startedClass(code));
        assertEquals("13800000003", code.getStringExtra("phone"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void uncheckedAgreementAsksAgainBeforeSending() throws Exception {
        TestSupport.server();
        GlobalData.getInstance().setProtocolShow(false);
        LoginActivity login = start(LoginActivity.class, new Intent());
        DialogFragment dlg = dialog(login);
        dlg.getDialog().findViewById(R.id.tv_protocol_reject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000004");
        click(login, R.id.tv_getcode);
        assertNull(nextStarted());
        dialog(login).getDialog().findViewById(R.id.tv_protocol_aggree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginCodeActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(GlobalData.getInstance().getProtocolShow());
    }

    static EditText codeInput(Activity a) {
        ViewGroup box = a.findViewById(R.id.setv_code);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) return (EditText) box.getChildAt(i);
        }
        throw new AssertionError("no code input");
    }

    static long codesSent(String mobile) throws Exception {
        return TestSupport.server().getLog().stream().filter(l -> l.contains("SMS code for " + mobile)).count();
    }

    /** The code screen as the login screen opens it; returns the main window it leads to. */
    static MainActivity loginWithCode(String mobile) throws Exception {
        GlobalData.getInstance().clear();
        long sent = codesSent(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", mobile);
        LoginCodeActivity screen = start(LoginCodeActivity.class, intent);
        TestSupport.waitFor(() -> codesSent(mobile) > sent);
        codeInput(screen).setText(TestSupport.smsCode(mobile));
        TestSupport.waitFor(screen::isFinishing);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), startedClass(main));
        return start(MainActivity.class, main);
    }

    static int tabCount(MainActivity main) {
        return ((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.ctl_navigation)).getTabCount();
    }

    @Test
    public void rightSmsCodeOpensStaffTabsForAWorkerAndCustomerTabsForACustomer() throws Exception {
        TestSupport.server();
        MainActivity staff = loginWithCode(TestSupport.WORKER);
        assertEquals(4, tabCount(staff));
        assertEquals(View.GONE, staff.findViewById(R.id.ll_guester_appointment).getVisibility());

        MainActivity customer = loginWithCode(TestSupport.CUSTOMER);
        assertTrue(GlobalData.getInstance().isGuester());
        assertEquals(2, tabCount(customer));
        assertEquals(View.VISIBLE, customer.findViewById(R.id.ll_guester_appointment).getVisibility());
    }

    @Test
    public void wrongSmsCodeStaysOnTheCodeScreen() throws Exception {
        TestSupport.server();
        GlobalData.getInstance().clear();
        long sent = codesSent(TestSupport.LEADER);
        Intent intent = new Intent().putExtra("phone", TestSupport.LEADER);
        LoginCodeActivity screen = start(LoginCodeActivity.class, intent);
        TestSupport.waitFor(() -> codesSent(TestSupport.LEADER) > sent && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String right = TestSupport.smsCode(TestSupport.LEADER);
        codeInput(screen).setText(right.equals("000000") ? "111111" : "000000");
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());
        assertNull(GlobalData.getInstance().getLoginInfo());
    }

    @Test
    public void oneKeyLoginScreenOpensAndCloses() throws Exception {
        TestSupport.server();
        ActivityController<LoginTokenActivity> c = Robolectric.buildActivity(LoginTokenActivity.class).setup();
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }
}
