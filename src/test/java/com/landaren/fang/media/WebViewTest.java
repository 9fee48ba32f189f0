package com.landaren.fang.media;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landaren.fang.R;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.pub.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A web page with its JS bridge, .apk downloads and weixin:// links. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The 7 passed here is the number the download test expects in the saved name apk_7.apk.
     */
    private static WebViewActivity page(String url) throws Exception {
        RouteTable.toWebView("活动详情", url, 7, "蓝达人");
        return openStarted(WebViewActivity.class);
    }

    @Test
    public void pageLoadsAndBridgeCreatesOrderOrEndsSigning() throws Exception {
        server();
        WebViewActivity screen = page("http://127.0.0.1/files/activity.html");
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("活动详情", text(screen, R.id.tv_top_bar_title));
        assertEquals("http://127.0.0.1/files/activity.html", shadowOf(web).getLastLoadedUrl());

        // Robolectric records interfaces added with addJavascriptInterface, so the bridge is
        // fetched by name and its methods are called directly, as page script would call them.
        WebViewActivity.JavascriptInterface bridge = (WebViewActivity.JavascriptInterface) shadowOf(web).getJavascriptInterface("sxxfix");
        bridge.createOrder();
        started(Guester2DMapActivity.class);
        // Clearing the flag first makes the assertion below prove that the bridge call set it.
        GlobalData.getInstance().setSignContractSuccess(false);
        bridge.signContractSuccess();
        assertTrue(GlobalData.getInstance().isSignContractSuccess());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void apkLinkDownloadsAndWeixinLinkNeedsWechat() throws Exception {
        login(CUSTOMER);
        byte[] apk = "PK-apk-bytes".getBytes("UTF-8");
        String apkUrl = ok(HttpApi.api().uploadFile(MultipartBody.Part.createFormData("file", "fang.apk",
                RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apk))));
        WebViewActivity screen = page("http://127.0.0.1/files/market.html");
        WebView web = screen.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // The count of user/stat requests is taken before the click, and the download must add
        // exactly one.
        long stats = calls("user/stat");
        // True means the client takes over the .apk link instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(web, apkUrl));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The bytes must arrive unchanged in the app's Downloads folder.
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk_7.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
        waitFor(() -> calls("user/stat") == stats + 1);

        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a MAIN/LAUNCHER activity for that package lets the second attempt resolve,
        // and the started intent must name exactly that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, launcher);
        client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc");
        assertEquals(wechat, shadowOf(screen).getNextStartedActivity().getComponent());
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/files/next.html"));
    }
}
