/*
 * Click throttle for the whole process: one static timestamp shared by every caller decides
 * whether a click passes.
 */
package com.landaren.fang.utils;

public class ClickUtil {

    /**
     * 两次点击之间的最短间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Holds the time of the last accepted click only; rejected clicks do not move it, and it
     * starts at 0, so the first call passes.
     */
    private static long lastClickTime;

    /**
     * 距上次放行的点击已超过间隔时返回 true(本次点击放行)，否则返回 false(连点，丢弃)
     */
    public static synchronized boolean isFastClick() {
        // For example, calls at 1000, 1300 and 1600 ms pass, fail and pass, because 1600 is
        // measured from the accepted click at 1000.
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
