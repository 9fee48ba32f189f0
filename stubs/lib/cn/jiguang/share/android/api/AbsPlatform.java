/* Stand-in for JShare (not served): holds the application context that JShareInterface.init receives; the app
   reads it as its global context. */
package cn.jiguang.share.android.api;

import android.content.Context;

public abstract class AbsPlatform extends Platform {

    private static Context sApplicationContext;

    static void setApplicationContext(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
