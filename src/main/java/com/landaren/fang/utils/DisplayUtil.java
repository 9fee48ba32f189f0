/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.landaren.fang.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * 应用可用宽度(px)
     */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
