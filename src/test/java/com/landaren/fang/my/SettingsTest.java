package com.landaren.fang.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.MySettingActivity;
import com.landaren.fang.ui.pub.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 36 (settings) and 37 (feedback). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps a view as a user does: ButterKnife drops a tap that follows another in the same frame. */
    private static void tap(android.app.Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    @Test
    public void settingsClearCacheAndOpenNotificationsAboutAndFeedback() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MySettingActivity a = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        TextView cache = a.findViewById(R.id.tv_cache);
        assertNotEquals("0K", cache.getText().toString());
        tap(a, R.id.ll_clear_cache);
        assertFalse(junk.exists());
        assertEquals("0K", cache.getText().toString());

        tap(a, R.id.my_tbtn);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next());
        tap(a, R.id.tv_about);
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AboutActivity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("版本号：1.0", ((TextView) shown.findViewById(R.id.tv_about_version)).getText().toString());
        tap(a, R.id.tv_feedback);
        assertEquals(FeedbackActivity.class.getName(), next());
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        GlobalData.getInstance().setTimIsLogin(true);
        MySettingActivity a = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        tap(a, R.id.bt_Logged_out);
        assertNull(GlobalData.getInstance().getLoginInfo());
        assertFalse(GlobalData.getInstance().getTimIsLogin());
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void deleteAccountAfterConfirmEndsTheAccount() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        String mobile = "136" + String.format("%08d", System.nanoTime() % 100000000);
        HttpApi.api().getAddWorker("", "钱师傅", "1", mobile, "110105199001011111", "", "", "170", "60", "40").blockingFirst();
        LoginModel worker = TestSupport.login(mobile);
        MySettingActivity a = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        tap(a, R.id.tv_destory_account);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认销毁当前账号？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> GlobalData.getInstance().getLoginInfo() == null);
        assertEquals(LoginActivity.class.getName(), next());

        GlobalData.getInstance().setLoginInfo(worker);
        assertEquals(401, HttpApi.api().getUserInfo().blockingFirst().code);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("李工长", ((EditText) a.findViewById(R.id.edit_name)).getText().toString());
        assertEquals(TestSupport.LEADER, ((EditText) a.findViewById(R.id.edit_mobile)).getText().toString());
        ((EditText) a.findViewById(R.id.edit_feedback_content)).setText("排期页面希望能按周查看");
        assertEquals("11/181", ((TextView) a.findViewById(R.id.tv_content_number)).getText().toString());
        tap(a, R.id.bt_submit);
        TestSupport.waitFor(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackChecksContentThenMobileThenName() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        int requests = TestSupport.server().getLog().size();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = a.findViewById(R.id.edit_feedback_content);
        EditText name = a.findViewById(R.id.edit_name);
        EditText mobile = a.findViewById(R.id.edit_mobile);
        name.setText("");
        mobile.setText(" ");
        tap(a, R.id.bt_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("漏水");
        tap(a, R.id.bt_submit);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(mobile.hasFocus());
        mobile.setText(TestSupport.LEADER);
        tap(a, R.id.bt_submit);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(requests, TestSupport.server().getLog().size());
    }
}
