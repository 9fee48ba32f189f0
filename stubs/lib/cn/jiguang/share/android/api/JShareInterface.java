/* Stand-in for JShare (not served): init keeps the application context (AbsPlatform.getApplicationContext).
   A platform can share only when its app is installed (WeChat: com.tencent.mm); there is no share service here,
   so a share ends in onError. */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.jiguang.share.wechat.Wechat;

public class JShareInterface {

    public static final int ERROR_NO_SHARE_SERVICE = -1;

    public static void init(Context context) {
        AbsPlatform.setApplicationContext(context);
    }

    public static boolean isSupportAuthorize(String platformName) {
        Context context = AbsPlatform.getApplicationContext();
        if (context == null || !Wechat.Name.equals(platformName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(Wechat.PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(platformName), Platform.ACTION_SHARE, ERROR_NO_SHARE_SERVICE,
                    new UnsupportedOperationException("no share service here"));
        }
    }
}
