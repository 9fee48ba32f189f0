/*
 * Compares a date with boundaries computed from the current time in the default time zone: today's
 * midnight and the start of the next hour.
 */
package com.landaren.fang.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 选择的日期是否早于今天(今天及以后返回 false)
     */
    public static boolean isBeforeDay(Date date) {
        Calendar today = Calendar.getInstance();
        // Zeroing the time fields gives 00:00:00.000 today, so no time today counts as before it.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.getTime() < today.getTimeInMillis();
    }

    /**
     * 选择的时间是否在当前小时及之前(按小时比较，当前小时也算之前)
     */
    public static boolean isBeforeHours(Date date) {
        Calendar nextHour = Calendar.getInstance();
        nextHour.set(Calendar.MINUTE, 0);
        nextHour.set(Calendar.SECOND, 0);
        nextHour.set(Calendar.MILLISECOND, 0);
        // add carries over into the next day. At 14:25 the boundary is 15:00, so 14:59 gives true
        // and 15:00 gives false; at 23:40 the boundary is 00:00 tomorrow.
        nextHour.add(Calendar.HOUR_OF_DAY, 1);
        return date.getTime() < nextHour.getTimeInMillis();
    }
}
