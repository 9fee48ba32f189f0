/*
 * Validates mainland phone numbers with one precompiled pattern.
 */
package com.landaren.fang.utils;

import java.util.regex.Pattern;

public class IdCheckUtil {

    /**
     * 大陆手机号：11 位，以 13-19 开头
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // matches() requires the whole string to fit, so surrounding spaces or a "+86" prefix
        // fail.
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }
}
