/*
 * Covers the settings screen and the feedback form: clearing the cache, the notification and about
 * links, logging out, and deleting an account after a confirm dialog. The account test creates a
 * fresh worker through the API and deletes that account, not the leader's, then shows that the
 * server rejects the worker's old session. The feedback test checks that validation runs in a
 * fixed order and that no request counted by logged("") is made until every field passes.
 */
package com.landaren.fang.my;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.landaren.fang.R;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.MySettingActivity;
import com.landaren.fang.ui.pub.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsClearCacheAndOpenNotificationsAboutAndFeedback() throws Exception {
        login(LEADER);
        // A 4096-byte file in the cache directory makes the cache size non-zero before the screen
        // measures it.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MySettingActivity a = open(MySettingActivity.class);
        assertEquals("1.0", text(a, R.id.tv_version));
        TextView cache = a.findViewById(R.id.tv_cache);
        assertNotEquals("0K", cache.getText().toString());
        // Clearing must delete the file and reset the displayed size to 0K.
        tap(a.findViewById(R.id.ll_clear_cache));
        assertFalse(junk.exists());
        assertEquals("0K", cache.getText().toString());

        tap(a.findViewById(R.id.my_tbtn));
        // The notification switch leads to the system's app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());
        tap(a.findViewById(R.id.tv_about));
        AboutActivity shown = openStarted(AboutActivity.class);
        assertEquals("版本号：1.0", text(shown, R.id.tv_about_version));
        tap(a.findViewById(R.id.tv_feedback));
        started(FeedbackActivity.class);
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() throws Exception {
        login(LEADER);
        // The IM flag is set first so that the test can show logout clears it.
        GlobalData.getInstance().setTimIsLogin(true);
        tap(open(MySettingActivity.class).findViewById(R.id.bt_Logged_out));
        assertNull(GlobalData.getInstance().getLoginInfo());
        assertFalse(GlobalData.getInstance().getTimIsLogin());
        started(LoginActivity.class);
    }

    @Test
    public void deleteAccountAfterConfirmEndsTheAccount() throws Exception {
        login(LEADER);
        // The number is 136 plus the last eight digits of nanoTime, zero-padded; for example,
        // 123456789012 gives 13656789012, so repeated runs register distinct numbers.
        String mobile = "136" + String.format("%08d", System.nanoTime() % 100000000);
        // blockingFirst waits for the add to finish before logging in as the new worker.
        HttpApi.api().getAddWorker("", "钱师傅", "1", mobile, "110105199001011111", "", "", "170", "60", "40").blockingFirst();
        LoginModel worker = login(mobile);
        GlobalData.getInstance().setTimIsLogin(true);
        tap(open(MySettingActivity.class).findViewById(R.id.tv_destory_account));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认销毁当前账号？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> GlobalData.getInstance().getLoginInfo() == null);
        assertFalse(GlobalData.getInstance().getTimIsLogin());
        started(LoginActivity.class);

        // Restoring the deleted worker's session shows that the server now answers with 401.
        GlobalData.getInstance().setLoginInfo(worker);
        assertEquals(401, HttpApi.api().getUserInfo().blockingFirst().code);
    }

    @Test
    public void feedbackChecksContentThenMobileThenNameBeforeItIsSent() throws Exception {
        login(LEADER);
        FeedbackActivity a = open(FeedbackActivity.class);
        EditText content = a.findViewById(R.id.edit_feedback_content);
        EditText name = a.findViewById(R.id.edit_name);
        EditText mobile = a.findViewById(R.id.edit_mobile);
        assertEquals("李工长", name.getText().toString());
        assertEquals(LEADER, mobile.getText().toString());
        // The value is taken before the refused submits and must be unchanged after them.
        long requests = logged("");
        name.setText("");
        // A single space must count as no mobile, so the mobile check fails even though the field
        // is not empty.
        mobile.setText(" ");
        tap(a.findViewById(R.id.bt_submit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("排期页面希望能按周查看");
        // The content is 11 characters, so the counter reads 11 out of 181.
        assertEquals("11/181", text(a, R.id.tv_content_number));
        tap(a.findViewById(R.id.bt_submit));
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        // The missing mobile takes focus, and the name is checked only after the mobile passes.
        assertTrue(mobile.hasFocus());
        mobile.setText(LEADER);
        tap(a.findViewById(R.id.bt_submit));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(requests, logged(""));

        // With every field filled, the form is sent, and the screen closes once the reply arrives.
        name.setText("李工长");
        tap(a.findViewById(R.id.bt_submit));
        waitFor(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
