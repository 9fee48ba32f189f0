package com.landaren.fang.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.pub.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Job 63: a web page with its JS bridge, .apk downloads and weixin:// links. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private WebViewActivity open(String url) throws Exception {
        RouteTable.toWebView("活动详情", url, 7, "蓝达人");
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pageLoadsAndBridgeCreatesOrderOrEndsSigning() throws Exception {
        TestSupport.server();
        WebViewActivity screen = open("http://127.0.0.1/files/activity.html");
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("活动详情", ((TextView) screen.findViewById(R.id.tv_top_bar_title)).getText().toString());
        assertEquals("http://127.0.0.1/files/activity.html", shadowOf(web).getLastLoadedUrl());

        WebViewActivity.JavascriptInterface bridge = (WebViewActivity.JavascriptInterface) shadowOf(web).getJavascriptInterface("sxxfix");
        bridge.createOrder();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("Guester2DMapActivity"));
        GlobalData.getInstance().setSignContractSuccess(false);
        bridge.signContractSuccess();
        assertTrue(GlobalData.getInstance().isSignContractSuccess());
        assertTrue(screen.isFinishing());
    }

    private static long statCalls() throws Exception {
        return TestSupport.server().getLog().stream().filter(l -> l.startsWith("POST /api/user/stat -> 200")).count();
    }

    @Test
    public void apkLinkDownloadsAndWeixinLinkNeedsWechat() throws Exception {
        TestSupport.login(TestSupport.CUSTOMER);
        byte[] apk = "PK-apk-bytes".getBytes("UTF-8");
        String apkUrl = HttpApi.api().uploadFile(MultipartBody.Part.createFormData("file", "fang.apk",
                RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apk))).blockingFirst().data;
        WebViewActivity screen = open("http://127.0.0.1/files/market.html");
        WebView web = screen.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();

        long stats = statCalls();
        assertTrue(client.shouldOverrideUrlLoading(web, apkUrl));
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk_7.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
        TestSupport.waitFor(() -> statCalls() == stats + 1);

        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, launcher);
        client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc");
        assertEquals(wechat, shadowOf(screen).getNextStartedActivity().getComponent());
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1/files/next.html"));
    }
}
