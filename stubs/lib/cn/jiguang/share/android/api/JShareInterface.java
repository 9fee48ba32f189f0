/* Stand-in for JShare (not served): init keeps the application context (AbsPlatform.getApplicationContext).
   There is no share service here, so no platform can share and a share ends in onError. */
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    private static final int ERROR_NO_SHARE_SERVICE = -1;

    public static void init(Context context) {
        AbsPlatform.setApplicationContext(context);
    }

    public static boolean isSupportAuthorize(String platformName) {
        return false;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(), Platform.ACTION_SHARE, ERROR_NO_SHARE_SERVICE,
                    new UnsupportedOperationException("no share service here"));
        }
    }
}
