/* Stand-in for MagicWindow (not served): holds the application context given to initContext; getContext returns it. */
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {

    private static Context sContext;

    public static void initContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
