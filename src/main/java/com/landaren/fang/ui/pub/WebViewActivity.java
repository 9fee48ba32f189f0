package com.landaren.fang.ui.pub;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.Constants;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpAsyncService;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.jpush.Logger;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.ApkDownload.ApkDownloader;
import com.landaren.fang.utils.ApkDownload.ApkInfo;
import com.landaren.fang.utils.MyLogger;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/pub/webview")
public class WebViewActivity extends BaseActivity {

  @BindView(R.id.topbar)
  TopBar mTopBar;


  /**
   * Filled from Intent extras. title labels the top bar. url is the page address, or the base URL
   * when html is present. A non-empty html is rendered instead of fetching url. productId and
   * productName describe any APK downloaded from the page.
   */
  @Autowired
  public String title;
  @Autowired
  public String url;
  @Autowired
  public String html;
  @Autowired
  public int productId;
  @Autowired
  public String productName;
  /**
   * Checked only in onResume; when true, returning to this screen reports "fail" and closes it.
   */
  private boolean isFirst = false;

  /**
   * Page scripts call these methods as sxxfix.name(...). They run on a WebView background thread,
   * not the UI thread.
   */
  public class JavascriptInterface {
    /**
     * webview向native返回消息
     */
    @android.webkit.JavascriptInterface
    public void onReceiveMsg(String msg) {
      // Any message from the page closes the activity; the text is only logged.
      callBackResult(msg);
    }

    /**
     * 创建订单回调
     */
    @android.webkit.JavascriptInterface
    public void createOrder(){
      Logger.e(TAG,"bw======createOrder");
      // Opens the map screen while this activity stays open underneath.
      RouteTable.toGuesterMap();
    }


    /**
     * 签约成功回调
     */
    @android.webkit.JavascriptInterface
    public void signContractSuccess(){
      Logger.e(TAG,"bw=========signContractSuccess");
      // Records the signing success in GlobalData, then closes the page.
      GlobalData.getInstance().setSignContractSuccess(true);
      WebViewActivity.this.finish();
    }
  }

  /**
   * 结合WebView的返回按钮
   */
  public void actionKey(final int keyCode){
    new Thread(){
      public void run(){
        try {
          Instrumentation inst = new Instrumentation();
          inst.sendKeyDownUpSync(keyCode);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }.start();
  }


  @Override
  @SuppressLint("JavascriptInterface")
  protected void initView(Bundle savedInstanceState) {
    mTopBar.setCenterText(title)
            .setCenterTextColor(ContextCompat.getColor(this, R.color.black))
            .setLeftImage(R.drawable.icon_back_black)
            .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
              @Override
              public void onTopBarLeftClick(android.view.View v) {
                // The top bar's left button behaves exactly like the hardware back key, including
                // stepping back through web history.
                actionKey(KeyEvent.KEYCODE_BACK);
              }

              @Override
              public void onTopBarRightBtnClick(android.view.View v) {

              }

              @Override
              public void onTopBarRightClick(android.view.View v) {

              }
            });

    final WebView webView= (WebView) findViewById(R.id.webView);
    WebSettings settings = webView.getSettings();
    // JavaScript is needed for page scripts and the sxxfix bridge. Pages loaded from file URLs may
    // not reach other files or origins.
    settings.setJavaScriptEnabled(true);//设置此属性，可与js 互动
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    settings.setAllowFileAccess(true); //设置可以访问文件
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(true);
    // Text is drawn at 200 percent of its normal size.
    settings.setTextZoom(200);
    // The wide viewport together with overview mode fits wide pages to the screen width.
    settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
    settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    settings.setUseWideViewPort(true);


    webView.addJavascriptInterface(new JavascriptInterface(), "sxxfix");//js调用app
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
      }

      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // On API 21 and above, the request variant delegates to the string variant so both follow
        // the same rules.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        MyLogger.e("TAG", "shouldOverrideUrlLoading:" + url);
        // Any URL containing ".apk", even in its query, is treated as a download. A stat is
        // reported, ApkDownloader fetches the file, and returning true stops the WebView from
        // navigating.
        if (url.contains(".apk")) {
          HttpAsyncService.userActionStat(Constants.ACTION_PRODUCT_DOWN, "1", String.valueOf(productId));
          ApkInfo apkInfo = new ApkInfo(productId, productName, url);
          new ApkDownloader(getActivity(), apkInfo).downloadApk();
          return true;
        }
        Map<String, String> extraHeaders = new HashMap<>();
        // The scheme check ignores case. The URL is handed to an explicit launcher component in a
        // new task, and a toast appears if no activity can be found. True is returned either way,
        // so the WebView never loads this URL.
        if (url.toLowerCase().startsWith("weixin://")) {
          try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
          } catch (ActivityNotFoundException e) {
            ToastUtil.s("请先安装微信");
          }
          return true;
        }
        // false lets the WebView load every other URL itself.
        return false;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书错误时取消加载
        super.onReceivedSslError(view, handler, error);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The progress bar is looked up again on every progress update.
        ProgressBar webProgress = (ProgressBar) findViewById(R.id.progressBar);
        webProgress.setProgress(newProgress);

        // At 100 the bar hides and the WebView becomes visible; any lower value shows the bar
        // again.
        if (newProgress == 100) {
          webProgress.setVisibility(android.view.View.GONE);
          webView.setVisibility(android.view.View.VISIBLE);
        } else {
          webProgress.setVisibility(android.view.View.VISIBLE);
        }
        super.onProgressChanged(view,newProgress);
      }
    });

    webView.setOnKeyListener(new android.view.View.OnKeyListener() {
      @Override
      public boolean onKey(android.view.View view, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_DOWN is handled. Back first steps through web history and on the first page
        // finishes the activity. Returning true consumes the key so the activity does not also
        // handle it.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
          } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
          }
        }
        return false;
      }
    });
    Map<String, String> header = new HashMap<>();
    // This custom user agent applies to every request from this WebView.
    settings.setUserAgentString("Android Chaos/1.0(XMGH)");
    // Headers are added only when url is null or starts with the API base read from the
    // "fang.api.base" system property; other hosts receive none. Short-circuiting keeps startsWith
    // from running on a null url.
    if (url == null || url.startsWith(System.getProperty("fang.api.base", "https://m.service.example/api/"))) {
      GlobalData globalData = GlobalData.getInstance();
      header.put("DeviceId", globalData.getDeviceId());
      header.put("SysId", "");

      LoginModel model = globalData.getLoginInfo();
      if (model != null) {
        // AuthToken and AuthUser are added only together, when both the token and the user id
        // string are non-empty.
        if (!StringUtil.isEmpty(String.valueOf(model.getUserId()))&&!StringUtil.isEmpty(model.getToken())) {
          header.put("AuthToken", model.getToken());
          header.put("AuthUser", model.getUserId() + "");
        }
      }
    }

    // 判断load html还是 Url
    if (!TextUtils.isEmpty(html)){
      // html takes priority. url then serves both as the base for relative links and as the
      // history URL.
      webView.loadDataWithBaseURL(url, html, "text/html", "utf-8",url);
    }else {
      // On Android releases 4.4.3 and 4.4.4, the page loads through a script that sets
      // window.location to url, and the header map is not passed on this path.
      if("4.4.3".equals(android.os.Build.VERSION.RELEASE) || "4.4.4".equals(android.os.Build.VERSION.RELEASE)) {
        webView.loadDataWithBaseURL(url, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8",null);
      }else{
        webView.loadUrl(url, header);
      }
    }


  }

  @Override
  protected void onResume() {
    super.onResume();
    // callBackResult closes the activity, so a true flag ends the screen on every resume.
    if (isFirst){
      callBackResult("fail");
    }
  }

  /**
   * Logs the given text and finishes the activity; the text has no other effect.
   */
  private void callBackResult(String method) {
    MyLogger.e("TAG", method);
    WebViewActivity.this.finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_webview;
  }

  /**
   * Left empty because no presenter is injected for this activity.
   */
  @Override
  protected void initInjector() {

  }

}
